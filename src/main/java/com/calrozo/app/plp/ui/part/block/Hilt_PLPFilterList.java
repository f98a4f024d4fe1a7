/*
 * Constructor-time injection base for PLPFilterList, built on ConstraintLayout. Outside edit mode
 * every constructor runs inject(), which sets the injected flag and then passes this view, cast to
 * PLPFilterList, to the object from generatedComponent() cast to PLPFilterList_GeneratedInjector.
 * generatedComponent() and componentManager() both go through ensureComponentManager(), so they
 * share one p_2 made lazily from this view.
 */
package com.calrozo.app.plp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import rb.p_2;

import tb.b_2;

public abstract class Hilt_PLPFilterList extends ConstraintLayout implements b_2 {
  private p_2 componentManager;
  private boolean injected;

  public Hilt_PLPFilterList(Context context) {
    super(context);
    // In edit mode inject() is not called, so fields the injector would set stay unset in layout
    // previews.
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public b_2 componentManager() {
    return ensureComponentManager();
  }

  /**
   * Null only until the first call; from then on the same p_2 is returned.
   */
  public final p_2 ensureComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Used by ensureComponentManager() when no p_2 is stored yet; each call builds a new one from
   * this view.
   */
  public p_2 createComponentManager() {
    return new p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  public Hilt_PLPFilterList(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public Hilt_PLPFilterList(Context context, AttributeSet attrs,
      int defaultStyle) {
    super(context, attrs, defaultStyle);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_PLPFilterList(Context context, AttributeSet attrs,
      int defaultStyle, int defaultStyleRes) {
    super(context, attrs, defaultStyle, defaultStyleRes);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PLPFilterList_GeneratedInjector) generatedComponent()).injectPLPFilterList(((PLPFilterList) this));
    }
  }
}
