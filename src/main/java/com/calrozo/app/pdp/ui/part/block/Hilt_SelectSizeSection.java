/*
 * LinearLayout base for SelectSizeSection that triggers Hilt field injection during construction.
 * Each of the four constructors calls the matching LinearLayout constructor first, then inject,
 * unless the view is in editor preview. inject obtains the component through an rb.p_2 manager
 * created on first access, casts it to SelectSizeSection_GeneratedInjector and passes this view.
 * The injected flag prevents a second pass.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class Hilt_SelectSizeSection extends LinearLayout implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_SelectSizeSection(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SelectSizeSection(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_SelectSizeSection(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_SelectSizeSection(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /** Creates the component manager on first use and returns it. */
  public final rb.p_2 componentManagerInstance() {
    // Lazy creation means that no manager, and no component lookup, happens until
    // generatedComponent or componentManager is first called.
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
    // Injection happens after super(...) returns, so code in LinearLayout's constructor runs
    // before injected fields are set.
    if (!injected) {
      injected = true;
      ((SelectSizeSection_GeneratedInjector) generatedComponent()).injectSelectSizeSection(((SelectSizeSection) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
