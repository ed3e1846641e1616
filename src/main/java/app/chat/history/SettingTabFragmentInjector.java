package app.chat.history;

/**
 * Hilt injector hook of SettingTabFragment (called from its base HiltSettingTabFragment on attach).
 */
public interface SettingTabFragmentInjector {
   /**
    * Takes the fragment itself so the component can set its injected fields when the base calls
    * this on attach.
    */
   void injectSettingTabFragment(SettingTabFragment fragment);
}
