/*
 * Records SettingsMenuViewModel's class name as a string key for its binding.
 */
package com.calrozo.app.menu.ui;

public final class SettingsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SettingsMenuViewModel keepFieldType;
    public static String lazyClassKeyName = "com.calrozo.app.menu.ui.SettingsMenuViewModel";
}
