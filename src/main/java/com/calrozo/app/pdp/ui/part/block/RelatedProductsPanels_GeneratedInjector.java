/*
 * Declares the method through which RelatedProductsPanels receives its injected members.
 */
package com.calrozo.app.pdp.ui.part.block;

public interface RelatedProductsPanels_GeneratedInjector {
    void injectRelatedProductsPanels(RelatedProductsPanels relatedProductsPanels);
}
