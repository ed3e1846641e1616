package app.chat.history;

/**
 * Action run against the settings fragment.
 */
public interface SettingTabAction {
   void accept(SettingTabFragment ct);
}
