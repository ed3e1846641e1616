package app.chat.history;

/**
 * The settings rows name their click listener SettingTabClickListener; it is the settings click
 * listener, so this joins the name to {@link SettingsClickListener}.
 */
public final class SettingTabClickListener extends SettingsClickListener {
    public SettingTabClickListener(SettingTabFragment settingTabFragment, int action) {
        super(settingTabFragment, action);
    }
}
