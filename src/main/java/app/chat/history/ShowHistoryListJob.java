/*
 * Coroutine body that switches the history screen to its list state and hands the loaded entries
 * to the adapter. It hides the no-history message and shows the list and the interactive hint.
 * Unlike ShowEmptyHistoryJob, it leaves the delete and select-all controls as they were. The items
 * list is captured at construction and passed unchanged to every instance that create makes.
 */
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

@DebugMetadata(c = "com.calteren.chatgpt.ui.fragments.HistoryV4Fragment$onResume$1$1$1$2", f = "HistoryV4Fragment.kt", l = {}, m = "invokeSuspend")
public final class ShowHistoryListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentHistoryV4Binding binding;
    public final HistoryV4Fragment fragment;
    public final List<Object> items;

    public ShowHistoryListJob(FragmentHistoryV4Binding binding, HistoryV4Fragment fragment, List<? extends Object> items, Continuation<? super ShowHistoryListJob> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
        this.fragment = fragment;
        // The cast only widens the element type, so the same list object is kept.
        this.items = (List<Object>) items;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ShowHistoryListJob(this.binding, this.fragment, this.items, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((ShowHistoryListJob) (Object) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextView tvNoHistory = this.binding.tvNoHistory;
        Intrinsics.checkNotNullExpressionValue(tvNoHistory, "tvNoHistory");
        // The views are switched first and setItems runs afterwards, all in one main-thread pass.
        ViewUtils.hide(tvNoHistory);
        RecyclerView rvHistory = this.binding.rvHistory;
        Intrinsics.checkNotNullExpressionValue(rvHistory, "rvHistory");
        ViewUtils.show(rvHistory);
        TextView tvInteractive = this.binding.tvInteractive;
        Intrinsics.checkNotNullExpressionValue(tvInteractive, "tvInteractive");
        ViewUtils.show(tvInteractive);
        // The job does not check the list's size, so an empty list still puts the screen into the
        // list state.
        this.fragment.getHistoryAdapter().setItems(this.items);
        return Unit.INSTANCE;
    }
}
