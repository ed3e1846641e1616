package app.chat.state;

/**
 * A value handed over once through a LiveData: the language sheet puts the picked language in
 * one, and the opener reads {@link #content}; a null content means no pick.
 *
 * @param <T> the value carried
 */
public final class Event<T> {
    /**
     * Set once in the constructor. A null here is read as no pick, not as an error.
     */
    public final T content;

    public Event(T content) {
        this.content = content;
    }
}
