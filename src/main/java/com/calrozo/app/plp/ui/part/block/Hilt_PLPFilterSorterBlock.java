/*
 * Gives PLPFilterSorterBlock its injected members during construction. The four constructors
 * mirror ConstraintLayout's, each forwarding to super and then calling inject() when
 * isInEditMode() is false; the four-argument form is marked for API 21. inject() runs at most once
 * per instance, casting the object from generatedComponent() to
 * PLPFilterSorterBlock_GeneratedInjector and passing this view as a PLPFilterSorterBlock.
 */
package com.calrozo.app.plp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import rb.p_2;

import tb.b_2;

public abstract class Hilt_PLPFilterSorterBlock extends ConstraintLayout implements b_2 {
  private p_2 componentManager;
  private boolean injected;

  public Hilt_PLPFilterSorterBlock(Context context) {
    super(context);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public b_2 componentManager() {
    return ensureComponentManager();
  }

  public final p_2 ensureComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public p_2 createComponentManager() {
    return new p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  public Hilt_PLPFilterSorterBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public Hilt_PLPFilterSorterBlock(Context context, AttributeSet attrs,
      int defaultStyle) {
    super(context, attrs, defaultStyle);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_PLPFilterSorterBlock(Context context, AttributeSet attrs,
      int defaultStyle, int defaultStyleRes) {
    super(context, attrs, defaultStyle, defaultStyleRes);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PLPFilterSorterBlock_GeneratedInjector) generatedComponent()).injectPLPFilterSorterBlock(((PLPFilterSorterBlock) this));
    }
  }
}
