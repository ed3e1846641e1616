/*
 * Background coroutine body that deletes every selected chat session from both the history and
 * message tables, then hands the UI cleanup to ClearSelectionJob on the main dispatcher. The
 * selection is copied first, so the deletions work on a fixed list while the adapter's selection
 * can still change. The database helper comes from the fragment and has to be initialized before
 * this runs.
 */
package app.chat.history;

import app.api.History;
import app.api.MessageTextModel;
import app.cytania.binding.FragmentHistoryV4Binding;
import app.utils.DatabaseHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$initOnClickListener$1$3$1$1", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HistoryV4Fragment fragment;
    public final FragmentHistoryV4Binding binding;

    public DeleteSelectedHistoryJob(HistoryV4Fragment fragment, FragmentHistoryV4Binding binding, Continuation<? super DeleteSelectedHistoryJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // invoke always goes through create, so scope is set here before invokeSuspend reads it.
        DeleteSelectedHistoryJob job = new DeleteSelectedHistoryJob(this.fragment, this.binding, (Continuation) completion);
        // Keep the coroutine scope for the launch below
        job.scope = value;
        return (Continuation) job;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((DeleteSelectedHistoryJob) (Object) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // toList copies the selection, so the loop below does not depend on later changes to
        // selectedItems.
        List<History> list = (List) CollectionsKt.toList(this.fragment.getHistoryAdapter().selectedItems);
        DatabaseHelper databaseHelper = this.fragment.dbHelper;
        // An unset dbHelper throws UninitializedPropertyAccessException naming the property, and
        // at that point nothing has been deleted yet.
        if (databaseHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        Iterator<History> it = list.iterator();
        while (it.hasNext()) {
            MessageTextModel mes = it.next().getMes();
            // History rows and messages are deleted by session id, one session per selected entry;
            // an entry whose getMes returns null passes 0 as the id to both deletes.
            databaseHelper.historyDao.deleteSession(mes != null ? mes.getSessionId() : 0L);
            databaseHelper.messageDao.deleteSession(mes != null ? mes.getSessionId() : 0L);
        }
        // Update the list on the main thread
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearSelectionJob(this.fragment, this.binding, null));
        return Unit.INSTANCE;
    }
}
