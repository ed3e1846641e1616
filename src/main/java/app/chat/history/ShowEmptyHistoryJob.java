/*
 * Coroutine body that puts the history screen into its empty state. It shows the no-history
 * message and hides the delete button, the select-all control, the interactive hint and the
 * history list. It only changes views, so it has to run on the main thread. It carries just the
 * binding, and create copies that binding into each new instance.
 */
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

@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$onResume$1$1$1$1", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentHistoryV4Binding binding;

    // The arity 2 given to super matches the scope and continuation that invoke receives.
    public ShowEmptyHistoryJob(FragmentHistoryV4Binding binding, Continuation<? super ShowEmptyHistoryJob> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ShowEmptyHistoryJob(this.binding, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // invoke starts a new instance through create and runs it with Unit, because there is no
        // earlier suspension result to resume with.
        return ((ShowEmptyHistoryJob) (Object) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is changed.
        ResultKt.throwOnFailure(result);
        TextView tvNoHistory = this.binding.tvNoHistory;
        // Each null check throws with the view's name if that binding field is null, so a missing
        // view fails at a named spot and not later inside ViewUtils.
        Intrinsics.checkNotNullExpressionValue(tvNoHistory, "tvNoHistory");
        ViewUtils.show(tvNoHistory);
        RippleLayout btnDel = this.binding.btnDel;
        Intrinsics.checkNotNullExpressionValue(btnDel, "btnDel");
        ViewUtils.hide(btnDel);
        LinearLayout btnSelectAll = this.binding.btnSelectAll;
        Intrinsics.checkNotNullExpressionValue(btnSelectAll, "btnSelectAll");
        ViewUtils.hide(btnSelectAll);
        TextView tvInteractive = this.binding.tvInteractive;
        Intrinsics.checkNotNullExpressionValue(tvInteractive, "tvInteractive");
        ViewUtils.hide(tvInteractive);
        RecyclerView rvHistory = this.binding.rvHistory;
        Intrinsics.checkNotNullExpressionValue(rvHistory, "rvHistory");
        ViewUtils.hide(rvHistory);
        return Unit.INSTANCE;
    }
}
