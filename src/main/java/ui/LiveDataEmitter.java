/*
 * Acts as a flow collector that stores every emitted value as a success state in a MutableValue,
 * logging the emitting thread's name first.
 */
package ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import state.MutableValue;

public final class LiveDataEmitter<T> implements FlowCollector {
    public final MutableValue<T> liveData;

    @Override
    public final Object emit(Object data, Continuation continuation) {
        Logs.INSTANCE.log("Alex Roe", Intrinsics.stringPlus("postSuccess: ", Thread.currentThread().getName()));
        // The cast to T is unchecked, and emit returns Unit at once without suspending.
        this.liveData.setSuccess((T) data);
        return Unit.INSTANCE;
    }

    public LiveDataEmitter(MutableValue<T> liveData) {
        this.liveData = liveData;
    }
}
