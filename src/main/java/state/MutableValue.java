package state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of a {@link ResourceState}: view models set loading, a result or an error from any
 * thread. addMessage and addError are for streams of items (the chat screen's messages): each one
 * reaches the observers in order, none is merged into a later one as postValue would do.
 */
public class MutableValue<T> extends MutableLiveData<ResourceState<T>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public MutableValue() {
        super();
    }

    public final void setLoading() {
        postValue(new ResourceState<T>(ResourceState.LOADING, null, null));
    }

    public final void setSuccess(T data) {
        postValue(new ResourceState<T>(ResourceState.SUCCESS, data, null));
    }

    public final void postError(String message) {
        postValue(new ResourceState<T>(ResourceState.ERROR, null, message));
    }

    /** Delivers one more item of the stream. */
    public final void addMessage(T item) {
        deliver(new ResourceState<T>(ResourceState.SUCCESS, item, null));
    }

    /** Delivers an item that reports a failure, with the text to tell the user. */
    public final void addError(T item, String message) {
        deliver(new ResourceState<T>(ResourceState.ERROR, item, message));
    }

    private void deliver(ResourceState<T> state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(state);
        } else {
            MAIN.post(() -> setValue(state));
        }
    }
}
