/*
 * Declares the method through which a SelectSizeSection receives its injected members.
 */
package com.calrozo.app.pdp.ui.part.block;

public interface SelectSizeSection_GeneratedInjector {
    void injectSelectSizeSection(SelectSizeSection selectSizeSection);
}
