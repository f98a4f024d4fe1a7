/*
 * Injection entry point that fills a MenuRoutableFragment's dependencies in place.
 */
package com.calrozo.app.menu.ui;

public interface MenuRoutableFragment_GeneratedInjector {
    void injectMenuRoutableFragment(MenuRoutableFragment menuRoutableFragment);
}
