package app.chat.history;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cytania.binding.FragmentHistoryV4Binding;
import ui.ViewUtils;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loaded history: hides the empty label, shows the list and hint, then passes the items
 * to the adapter.
 */
@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$onResume$1$1$1$2", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class ShowHistoryListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentHistoryV4Binding $binding;
    public final HistoryV4Fragment this$0;
    public final List<Object> $items;

    public ShowHistoryListJob(FragmentHistoryV4Binding dialogDeleteBinding, HistoryV4Fragment historyV4Fragment, List<? extends Object> list, Continuation<? super ShowHistoryListJob> cVar) {
        super(2, (Continuation) cVar);
        this.$binding = dialogDeleteBinding;
        this.this$0 = historyV4Fragment;
        this.$items = (List<Object>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation) new ShowHistoryListJob(this.$binding, this.this$0, this.$items, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object cVar) {
        return ((ShowHistoryListJob) (Object) create(coroutineScope, (Continuation) cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextView textView = this.$binding.tvNoHistory;
        Intrinsics.checkNotNullExpressionValue(textView, "tvNoHistory");
        ViewUtils.hide(textView);
        RecyclerView recyclerView = this.$binding.rvHistory;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHistory");
        ViewUtils.show(recyclerView);
        TextView textView2 = this.$binding.tvInteractive;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvInteractive");
        ViewUtils.show(textView2);
        // Items are set after the list is made visible, replacing the adapter's current contents.
        this.this$0.getHistoryAdapter().setItems(this.$items);
        return Unit.INSTANCE;
    }
}
