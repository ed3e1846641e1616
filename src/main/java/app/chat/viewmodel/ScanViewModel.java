package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.chat.state.ResourceState;

/**
 * State of the scan screen (ScanImageFragment), scoped to the activity: the texts recognised in
 * the picture and the result the screen observes (status SUCCESS carries the text to use).
 */
public final class ScanViewModel extends ViewModel {
    public final ArrayList<String> results = new ArrayList<>();
    public final MutableLiveData<ResourceState<String>> resultLiveData = new MutableLiveData<>();
}
