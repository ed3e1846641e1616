package app.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.chat.state.EventLiveData;
import kotlin.Pair;

/**
 * Activity-scoped state of the language sheet (LanguageSelectorFragment): the languages it lists,
 * as (code, name) pairs whose name is shown and handed back, and the pick, kept as a one-time
 * event for whoever opened the sheet. The opener fills {@link #languages} before showing it; a
 * sheet dismissed without a pick empties both.
 */
public class LanguageViewModel extends ViewModel {
    /**
     * Each pair holds a code of any type first and the displayed name second. Only the name is
     * typed.
     */
    public final ArrayList<Pair<?, String>> languages = new ArrayList<>();
    public final EventLiveData selectedLanguage = new EventLiveData();
}
