/*
 * Injection entry point that fills a MenuSettingsRoutableFragment's dependencies in place.
 */
package com.calrozo.app.menu.ui;

public interface MenuSettingsRoutableFragment_GeneratedInjector {
    void injectMenuSettingsRoutableFragment(MenuSettingsRoutableFragment menuSettingsRoutableFragment);
}
