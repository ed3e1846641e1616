/*
 * Handles a Throwable caught from a flow. It logs the current thread name and the error message,
 * then posts the message as an error state on a MutableValue. Each call runs on a new handler
 * instance.
 */
package ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import state.MutableValue;

@DebugMetadata(c = "com.example.sampleapp.base.extension.FlowExtKt$collectToSateLiveData$2", f = "FlowExt.kt", l = {}, m = "invokeSuspend")
public final class CollectErrorHandler extends SuspendLambda implements Function3<FlowCollector<Object>, Throwable, Continuation<? super Unit>, Object> {
    // Set by invoke on the new copy before invokeSuspend reads it; if it is still null there,
    // getMessage fails.
    public Throwable error;
    public final MutableValue<Object> liveData;


    @Override
    public final Object invoke(FlowCollector<Object> flowCollector, Throwable error, Continuation<? super Unit> continuation) {
        // A new handler per call keeps each caught error in its own instance, so this object's
        // error field is left untouched.
        CollectErrorHandler handler = new CollectErrorHandler(this.liveData, (Continuation) continuation);
        handler.error = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    public CollectErrorHandler(MutableValue<Object> liveData, Continuation<? super CollectErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.liveData = liveData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable error = this.error;
        Logs.Logger logs = Logs.INSTANCE;
        logs.log("Alex Roe", Intrinsics.stringPlus("catch: ", Thread.currentThread().getName()));
        logs.log("Alex Roe", Intrinsics.stringPlus("catch: ", error.getMessage()));
        String message = error.getMessage();
        // A null message is posted as an empty string, so postError never receives null.
        this.liveData.postError(message == null ? "" : message);
        return Unit.INSTANCE;
    }
}
