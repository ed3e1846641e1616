package app.chat.history;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteren.chatgpt.ui.customview.RippleLayout;

import app.cytania.binding.FragmentHistoryV4Binding;
import ui.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the "no history" state, hiding the delete, select-all, hint and list views.
 */
@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$onResume$1$1$1$1", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentHistoryV4Binding $binding;

    public ShowEmptyHistoryJob(FragmentHistoryV4Binding dialogDeleteBinding, Continuation<? super ShowEmptyHistoryJob> cVar) {
        super(2, (Continuation) cVar);
        this.$binding = dialogDeleteBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation) new ShowEmptyHistoryJob(this.$binding, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object cVar) {
        return ((ShowEmptyHistoryJob) (Object) create(coroutineScope, (Continuation) cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before touching any view.
        ResultKt.throwOnFailure(obj);
        TextView textView = this.$binding.tvNoHistory;
        Intrinsics.checkNotNullExpressionValue(textView, "tvNoHistory");
        ViewUtils.show(textView);
        RippleLayout rippleLayout = this.$binding.btnDel;
        Intrinsics.checkNotNullExpressionValue(rippleLayout, "btnDel");
        ViewUtils.hide(rippleLayout);
        LinearLayout linearLayout = this.$binding.btnSelectAll;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "btnSelectAll");
        ViewUtils.hide(linearLayout);
        TextView textView2 = this.$binding.tvInteractive;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvInteractive");
        ViewUtils.hide(textView2);
        RecyclerView recyclerView = this.$binding.rvHistory;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHistory");
        ViewUtils.hide(recyclerView);
        return Unit.INSTANCE;
    }
}
