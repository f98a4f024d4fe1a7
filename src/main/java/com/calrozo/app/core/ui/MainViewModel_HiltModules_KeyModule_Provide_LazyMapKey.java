/*
 * Same shape as the binds key holder: the MainViewModel class name as a static String, plus a
 * static MainViewModel-typed field.
 */
package com.calrozo.app.core.ui;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.calrozo.app.core.ui.MainViewModel";

    static MainViewModel keepFieldType;
}
