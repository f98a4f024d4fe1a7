/*
 * Base for RelatedProductsPanels, built on ExpandableRecycleView, that requests Hilt field
 * injection in its two constructors. inject runs after the superclass constructor unless the view
 * is in editor preview. It casts the component from the lazily made rb.p_2 manager to
 * RelatedProductsPanels_GeneratedInjector and passes this view, once per instance.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.content.Context;
import android.util.AttributeSet;

import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleView;

public abstract class Hilt_RelatedProductsPanels extends ExpandableRecycleView implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_RelatedProductsPanels(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RelatedProductsPanels(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  /** Creates the component manager on first use and returns it. */
  public final rb.p_2 componentManagerInstance() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public rb.p_2 createComponentManager() {
    return new rb.p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  /** Hilt injection entry point method. */
  public void inject() {
    // Both the injector cast and the cast to RelatedProductsPanels throw ClassCastException if the
    // types do not match.
    if (!injected) {
      injected = true;
      ((RelatedProductsPanels_GeneratedInjector) generatedComponent()).injectRelatedProductsPanels(((RelatedProductsPanels) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
