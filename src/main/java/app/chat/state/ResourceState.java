package app.chat.state;

/**
 * One state of a value a screen loads: its status, the data that goes with it, and for an error the
 * message to show. Observers act on {@link #SUCCESS} and {@link #LOADING} (status 2 and 4).
 *
 * @param <T> the loaded data
 */
public final class ResourceState<T> {
    /** Nothing pending: the value was reset before a new load. */
    public static final int IDLE = 0;
    public static final int SUCCESS = 2;
    public static final int ERROR = 3;
    public static final int LOADING = 4;

    /**
     * The factories set one of the constants above, but the constructor accepts any int.
     */
    public final int status;
    public final T data;
    public final String message;

    public ResourceState(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> ResourceState<T> success(T data) {
        return new ResourceState<>(SUCCESS, data, null);
    }

    public static <T> ResourceState<T> loading(T data) {
        return new ResourceState<>(LOADING, data, null);
    }

    /**
     * This is the only factory that sets message. The data passed in is kept alongside it.
     */
    public static <T> ResourceState<T> error(T data, String message) {
        return new ResourceState<>(ERROR, data, message);
    }

    @Override
    public String toString() {
        return "ResourceState(status=" + status + ", data=" + data + ", message=" + message + ")";
    }
}
