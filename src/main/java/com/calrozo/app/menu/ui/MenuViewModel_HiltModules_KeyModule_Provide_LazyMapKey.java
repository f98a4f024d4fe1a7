/*
 * Keeps MenuViewModel's class name as a string key for the key provider.
 */
package com.calrozo.app.menu.ui;

public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MenuViewModel keepFieldType;
    public static String lazyClassKeyName = "com.calrozo.app.menu.ui.MenuViewModel";
}
