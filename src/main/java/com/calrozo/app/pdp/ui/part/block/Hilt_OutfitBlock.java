/*
 * FrameLayout base for OutfitBlock that requests Hilt field injection when the view is built.
 * Every constructor forwards to its FrameLayout counterpart and then calls inject, except in
 * editor preview. The component comes from a single rb.p_2 manager created on first use. inject
 * casts it to OutfitBlock_GeneratedInjector and hands over this view once, guarded by the injected
 * flag.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class Hilt_OutfitBlock extends FrameLayout implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_OutfitBlock(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_OutfitBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_OutfitBlock(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_OutfitBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // The four-argument View constructor exists only from API 21, which the TargetApi annotation
    // reflects.
    super(context, attrs, defStyleAttr, defStyleRes);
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
    // The flag is set before the injector call, so a nested call to inject during injection
    // returns without injecting again.
    if (!injected) {
      injected = true;
      ((OutfitBlock_GeneratedInjector) generatedComponent()).injectOutfitBlock(((OutfitBlock) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
