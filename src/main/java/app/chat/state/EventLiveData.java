package app.chat.state;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of one-time {@link Event}s carrying a string (the language picked in
 * LanguageSelectorFragment); it holds null until something is picked and after a reset.
 */
public class EventLiveData extends MutableLiveData<Event<String>> {

    /**
     * Starts with no value, so observers are not called until the first Event is set.
     */
    public EventLiveData() {
        super();
    }
}
