/*
 * Base LinearLayout for BasePDPLayout that injects its dependencies from inside each constructor,
 * except in edit mode. A single component manager is created lazily for this view. Its component
 * is cast to BasePDPLayout_GeneratedInjector and given this view, and the injected flag stops any
 * second injection.
 */
package com.calrozo.app.pdp.ui.part.type;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rb.p_2;

public abstract class Hilt_BasePDPLayout extends LinearLayout implements tb.b_2 {
  private p_2 componentManager;

  private boolean injected = false;

  public Hilt_BasePDPLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // In layout-editor preview isInEditMode is true, so no injection happens and the injected
    // fields stay unset.
    if (!isInEditMode()) inject();
  }

  public tb.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final p_2 componentManagerInternal() {
    // Lazily created once and then reused, so generatedComponent always works through the same
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
public Hilt_BasePDPLayout(Context context) {
    super(context);
    if (!isInEditMode()) inject();
  }

  public Hilt_BasePDPLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) inject();
  }

  @TargetApi(21)
  public Hilt_BasePDPLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) inject();
  }

  public p_2 createComponentManager() {
    // Reached only from componentManagerInternal when no manager exists yet.
    return new p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so a second call, or a retry after the injector throws, skips
      // injection.
      injected = true;
      ((BasePDPLayout_GeneratedInjector) generatedComponent()).injectBasePDPLayout((BasePDPLayout) this);
    }
  }
}
