/*
 * A ConstraintLayout base class that injects the BannersPanel subclass from inside every
 * constructor, unless the view is being shown in a layout editor. The component manager is only
 * made on first use, through the overridable createComponentManager. Injection goes through the
 * component that manager returns.
 */
package com.calrozo.app.banner.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import rb.p_2;

import tb.b_2;

public abstract class Hilt_BannersPanel extends ConstraintLayout implements b_2 {
  private p_2 componentManager;

  private boolean injected;

  public Hilt_BannersPanel(Context context) {
    super(context);
    // isInEditMode() is true when a design tool draws the view. Injection is skipped there, so the
    // fields stay unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_BannersPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_BannersPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument View constructor exists only from API level 21.
   */
  @TargetApi(21)
  public Hilt_BannersPanel(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public p_2 createComponentManager() {
    return new p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final p_2 lazyComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BannersPanel_GeneratedInjector) generatedComponent()).injectBannersPanel((BannersPanel) this);
    }
  }
}
