/*
 * Declares the one hook a component uses to inject a SelectSizeFragment's members.
 */
package com.calrozo.app.pdp.ui;

public interface SelectSizeFragment_GeneratedInjector {
    void injectSelectSizeFragment(SelectSizeFragment selectSizeFragment);
}
