/*
 * Wraps a coroutine body that takes a flow collector and a continuation and clears a MutableValue
 * whenever it runs.
 */
package ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import state.MutableValue;

@DebugMetadata(c = "com.example.sampleapp.base.extension.FlowExtKt$collectToSateLiveData$3", f = "FlowExt.kt", l = {}, m = "invokeSuspend")
public final class CollectCompletionSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableValue<Object> liveData;

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // Each call builds a fresh instance through create and runs its body at once; the
        // collector argument is not used.
        return ((CollectCompletionSubscriber) (Continuation) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CollectCompletionSubscriber(MutableValue<Object> liveData, Continuation<? super CollectCompletionSubscriber> continuation) {
        // Arity 2 matches the two Function2 arguments.
        super(2, (Continuation) continuation);
        this.liveData = liveData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is dropped; only the shared liveData carries over to the copy.
        return (Continuation<Unit>) (Continuation) new CollectCompletionSubscriber(liveData, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here suspends, so Unit is returned directly rather than a suspension marker.
        this.liveData.clear();
        return Unit.INSTANCE;
    }
}
