/*
 * Base view for MatchingItem that injects its fields through Hilt during construction. Each
 * constructor first builds the LinearLayout, then calls inject outside editor preview. inject
 * casts the component from the lazily created rb.p_2 manager to MatchingItem_GeneratedInjector and
 * passes this view. The injected flag turns any repeat call into a no-op.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class Hilt_MatchingItem extends LinearLayout implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_MatchingItem(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MatchingItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MatchingItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_MatchingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /** Creates the component manager on first use and returns it. */
  public final rb.p_2 componentManagerInstance() {
    // createComponentManager runs only while the field is null, so later calls return the same
    // manager.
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
    // The cast to MatchingItem works only when the runtime object is a MatchingItem or one of its
    // subclasses.
    if (!injected) {
      injected = true;
      ((MatchingItem_GeneratedInjector) generatedComponent()).injectMatchingItem(((MatchingItem) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
