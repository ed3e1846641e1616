/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each new value straight to the wrapped
 * ResultHandler. Equality and hash code follow the wrapped function, so two adapters around the
 * same handler are equal to each other. Such an adapter is also equal to any other Observer that
 * is a FunctionAdapter with that delegate.
 */
package app.chat.history;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ScanImageFragment$ResultObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;

    public ScanImageFragment$ResultObserver(ScanImageFragment$ResultHandler handler) {
        this.function = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter) {
            Function<?> otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            return Intrinsics.areEqual(function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
