/*
 * Coroutine body that updates the history screen after the selected sessions have left the
 * database. It drops those entries from the adapter's item list and leaves selection mode. When no
 * chat rows remain, it swaps the list for the empty-history message. DeleteSelectedHistoryJob
 * launches it on the main dispatcher because it changes views and adapter state.
 */
package app.chat.history;

import android.view.View;

import app.api.History;
import app.cytania.binding.FragmentHistoryV4Binding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$initOnClickListener$1$3$1$1$1", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryV4Fragment fragment;
    public final FragmentHistoryV4Binding binding;

    public ClearSelectionJob(HistoryV4Fragment fragment, FragmentHistoryV4Binding binding, Continuation<? super ClearSelectionJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same fragment and binding; the scope
        // argument is not kept because this body launches nothing.
        return (Continuation) new ClearSelectionJob(this.fragment, this.binding, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((ClearSelectionJob) (Object) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each selected entry is removed from items by equality, and an entry that is not present
        // leaves the list unchanged.
        for (Object chatHistory : this.fragment.getHistoryAdapter().selectedItems) {
            this.fragment.getHistoryAdapter().items.remove(chatHistory);
        }
        this.fragment.getHistoryAdapter().toggleSelectMode();
        // The controls are hidden only when no chat items are left; otherwise their current
        // visibility stays as it is.
        if (!this.fragment.getHistoryAdapter().hasChatItems()) {
            this.binding.tvNoHistory.setVisibility(View.VISIBLE);
            this.binding.btnDel.setVisibility(View.GONE);
            this.binding.btnSelectAll.setVisibility(View.GONE);
            this.binding.tvInteractive.setVisibility(View.GONE);
            this.binding.rvHistory.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
