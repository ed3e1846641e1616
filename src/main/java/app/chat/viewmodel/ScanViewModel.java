package app.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import state.MutableValue;

/**
 * Shared state of the scan-image sheet (ScanImageFragment), kept in the activity's store: the texts
 * recognised in the cropped photo, and the result the sheet observes. A SUCCESS state carries the
 * recognised text, which the sheet hands to its caller before closing; the sheet clears both on
 * entry and exit so a later sheet does not replay an old result.
 */
public class ScanViewModel extends ViewModel {
    /** Texts recognised in the current photo, in the order they were found. */
    public final ArrayList<String> results = new ArrayList<>();

    /** The recognition result for the sheet: status SUCCESS with the text, or null when cleared. */
    public final MutableValue<String> resultLiveData = new MutableValue<>();
}
