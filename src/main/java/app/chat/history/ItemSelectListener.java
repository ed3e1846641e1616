package app.chat.history;

/**
 * Callback for a selection made in a TabVoiceFragment.
 */
public interface ItemSelectListener {
    void onItemSelected(TabVoiceFragment fragment);
}
