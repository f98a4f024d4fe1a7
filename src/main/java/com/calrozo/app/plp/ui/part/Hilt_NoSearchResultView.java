/*
 * Base layout for NoSearchResultView that fills its injected fields as soon as the view is
 * constructed. Each of the four constructors calls inject() unless the view is in edit mode.
 * inject() gets a p_2 from ensureComponentManager(), which creates it from this view on first use
 * and reuses it afterwards. It then takes that p_2's generatedComponent(), casts it to
 * NoSearchResultView_GeneratedInjector and hands over this view cast to NoSearchResultView, so
 * only that subclass may extend this one.
 */
package com.calrozo.app.plp.ui.part;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import rb.p_2;

import tb.b_2;

public abstract class Hilt_NoSearchResultView extends ConstraintLayout implements b_2 {
  private p_2 componentManager;
  /**
   * Set to true before the injector call, so every later inject() returns without injecting again.
   */
  private boolean injected;

  public Hilt_NoSearchResultView(Context context) {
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

  public Hilt_NoSearchResultView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public Hilt_NoSearchResultView(Context context, AttributeSet attrs,
      int defaultStyle) {
    super(context, attrs, defaultStyle);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_NoSearchResultView(Context context, AttributeSet attrs,
      int defaultStyle, int defaultStyleRes) {
    super(context, attrs, defaultStyle, defaultStyleRes);
    if (!this.isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NoSearchResultView_GeneratedInjector) generatedComponent()).injectNoSearchResultView(((NoSearchResultView) this));
    }
  }
}
