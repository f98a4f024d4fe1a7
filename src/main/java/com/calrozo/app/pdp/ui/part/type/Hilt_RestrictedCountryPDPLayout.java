/*
 * Base LinearLayout for RestrictedCountryPDPLayout that injects its own fields from within every
 * constructor unless the view is in edit mode. It keeps one lazily built component manager, casts
 * that manager's component to RestrictedCountryPDPLayout_GeneratedInjector and passes itself in.
 * This cast only succeeds when the runtime object really is a RestrictedCountryPDPLayout, and the
 * injected flag limits injection to a single run.
 */
package com.calrozo.app.pdp.ui.part.type;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rb.p_2;

public abstract class Hilt_RestrictedCountryPDPLayout extends LinearLayout implements tb.b_2 {
  private p_2 componentManager;

  private boolean injected = false;

  public Hilt_RestrictedCountryPDPLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Layout-editor preview reports isInEditMode as true, which leaves the router unset there.
    if (!isInEditMode()) inject();
  }

  public tb.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final p_2 componentManagerInternal() {
    // The manager is created on the first request and the same one is returned from then on.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
public Hilt_RestrictedCountryPDPLayout(Context context) {
    super(context);
    if (!isInEditMode()) inject();
  }

  public Hilt_RestrictedCountryPDPLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) inject();
  }

  @TargetApi(21)
  public Hilt_RestrictedCountryPDPLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) inject();
  }

  public p_2 createComponentManager() {
    // Invoked only by componentManagerInternal, the first time a manager is required.
    return new p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call, so if that call throws, a later inject will not try again.
      injected = true;
      ((RestrictedCountryPDPLayout_GeneratedInjector) generatedComponent()).injectRestrictedCountryPDPLayout((RestrictedCountryPDPLayout) this);
    }
  }
}
