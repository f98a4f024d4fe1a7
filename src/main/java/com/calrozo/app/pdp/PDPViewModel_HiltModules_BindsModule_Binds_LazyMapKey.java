/*
 * Keeps the fully qualified PDPViewModel class name in a public static string, next to a null
 * field typed PDPViewModel.
 */
package com.calrozo.app.pdp;

public final class PDPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PDPViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.calrozo.app.pdp.PDPViewModel";
}
