/*
 * Injection base for PLPHeaderBlock, which extends LinearLayout while the other bases here extend
 * ConstraintLayout. Whichever constructor runs, it calls super and then calls inject() unless the
 * view is in edit mode. inject() checks and sets the injected flag. It then casts
 * generatedComponent(), which comes from a lazily created p_2 kept in componentManager, to
 * PLPHeaderBlock_GeneratedInjector and injects this view as a PLPHeaderBlock.
 */
package com.calrozo.app.plp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rb.p_2;

import tb.b_2;

public abstract class Hilt_PLPHeaderBlock extends LinearLayout implements b_2 {
  private p_2 componentManager;
  private boolean injected;

  public Hilt_PLPHeaderBlock(Context context) {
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

  public Hilt_PLPHeaderBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public Hilt_PLPHeaderBlock(Context context, AttributeSet attrs,
      int defaultStyle) {
    super(context, attrs, defaultStyle);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_PLPHeaderBlock(Context context, AttributeSet attrs,
      int defaultStyle, int defaultStyleRes) {
    super(context, attrs, defaultStyle, defaultStyleRes);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    // Makes repeated calls harmless: after the first, injected stays true and the cast and
    // injector call are skipped.
    if (!injected) {
      injected = true;
      ((PLPHeaderBlock_GeneratedInjector) generatedComponent()).injectPLPHeaderBlock(((PLPHeaderBlock) this));
    }
  }
}
