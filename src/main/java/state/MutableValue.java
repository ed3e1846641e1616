package state;

import androidx.lifecycle.MutableLiveData;

import app.chat.state.ResourceState;

/**
 * The app's state holder for a loaded value: a LiveData of {@link ResourceState}. Its setters are
 * called from background coroutines, so each one posts to the main thread.
 *
 * @param <T> the loaded data
 */
public class MutableValue<T> extends MutableLiveData<ResourceState<T>> {

    public MutableValue() {
        super();
    }

    /** The data of the current state, or null. */
    public final T getData() {
        ResourceState<T> state = getValue();
        // getValue sees only what has reached the main thread. For example, setLoading right after
        // setSuccess keeps the older data, not the data still pending.
        return state == null ? null : state.data;
    }

    public final void setSuccess(T data) {
        // Posts made before the main thread runs are merged, and observers get only the last of
        // them.
        postValue(ResourceState.success(data));
    }

    /** Marks the value as loading; the data already held stays with it. */
    public final void setLoading() {
        postValue(ResourceState.loading(getData()));
    }

    /** Reports an error with the message to show; the data already held stays with it. */
    public final void postError(String message) {
        postValue(ResourceState.error(getData(), message));
    }

    /** Reports an error together with the data that stands for it (for example an error message row). */
    public final void addError(T data, String message) {
        postValue(ResourceState.error(data, message));
    }

    /** Resets the state before a new load: observers see status IDLE and no data. */
    public final void clear() {
        postValue(new ResourceState<>(ResourceState.IDLE, null, null));
    }
}
