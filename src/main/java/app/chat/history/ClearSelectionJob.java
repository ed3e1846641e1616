package app.chat.history;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.History;
import app.cytania.binding.FragmentHistoryV4Binding;

import com.calteren.chatgpt.ui.customview.RippleLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main-thread step after deletion: removes the selected rows from the adapter, leaves select mode
 * and shows the empty state when no chats are left.
 */
@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$initOnClickListener$1$3$1$1$1", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryV4Fragment this$0;
    public final FragmentHistoryV4Binding $binding;

    public ClearSelectionJob(HistoryV4Fragment historyV4Fragment, FragmentHistoryV4Binding dialogDeleteBinding, Continuation<? super ClearSelectionJob> cVar) {
        super(2, (Continuation) cVar);
        this.this$0 = historyV4Fragment;
        this.$binding = dialogDeleteBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation) new ClearSelectionJob(this.this$0, this.$binding, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object cVar) {
        return ((ClearSelectionJob) (Object) create(coroutineScope, (Continuation) cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Removes by object identity from the adapter's own list; the selection is read before
        // toggleSelectMode, which may clear it.
        for (Object chatHistory : this.this$0.getHistoryAdapter().selectedItems) {
            this.this$0.getHistoryAdapter().items.remove(chatHistory);
        }
        this.this$0.getHistoryAdapter().toggleSelectMode();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: the empty label is shown and the
        // delete, select-all, hint and list are hidden.
        if (!this.this$0.getHistoryAdapter().hasChatItems()) {
            TextView textView = this.$binding.tvNoHistory;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNoHistory");
            textView.setVisibility(0);
            RippleLayout rippleLayout = this.$binding.btnDel;
            Intrinsics.checkNotNullExpressionValue(rippleLayout, "btnDel");
            rippleLayout.setVisibility(8);
            LinearLayout linearLayout = this.$binding.btnSelectAll;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "btnSelectAll");
            linearLayout.setVisibility(8);
            TextView textView2 = this.$binding.tvInteractive;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvInteractive");
            textView2.setVisibility(8);
            RecyclerView recyclerView = this.$binding.rvHistory;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHistory");
            recyclerView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
