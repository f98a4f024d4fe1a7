/*
 * Records SettingsMenuViewModel's class name as a string key for the key provider.
 */
package com.calrozo.app.menu.ui;

public final class SettingsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SettingsMenuViewModel keepFieldType;
    public static String lazyClassKeyName = "com.calrozo.app.menu.ui.SettingsMenuViewModel";
}
