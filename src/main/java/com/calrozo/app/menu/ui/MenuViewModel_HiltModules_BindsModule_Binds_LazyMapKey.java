/*
 * Keeps MenuViewModel's class name as a string key for the binding.
 */
package com.calrozo.app.menu.ui;

public final class MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static MenuViewModel keepFieldType;
    public static String lazyClassKeyName = "com.calrozo.app.menu.ui.MenuViewModel";
}
