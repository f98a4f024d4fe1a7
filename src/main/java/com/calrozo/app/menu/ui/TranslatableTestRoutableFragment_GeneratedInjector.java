/*
 * Injection entry point that fills a TranslatableTestRoutableFragment's dependencies in place.
 */
package com.calrozo.app.menu.ui;

public interface TranslatableTestRoutableFragment_GeneratedInjector {
    void injectTranslatableTestRoutableFragment(TranslatableTestRoutableFragment translatableTestRoutableFragment);
}
