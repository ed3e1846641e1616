package state;

/**
 * One state of a value loaded in the background: loading, a result (data), or an error (message,
 * and the data that goes with it, if any).
 */
public final class ResourceState<T> {
    public static final int SUCCESS = 2;
    public static final int ERROR = 3;
    public static final int LOADING = 4;

    public final int status;
    public final T data;
    public final String message;

    public ResourceState(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
