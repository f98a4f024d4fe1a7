/*
 * FrameLayout base for PDPOutfitCell whose constructors trigger Hilt field injection. After the
 * FrameLayout constructor returns, inject runs unless the view is in editor preview. inject takes
 * the component from an rb.p_2 manager made on first use, casts it to
 * PDPOutfitCell_GeneratedInjector and passes this view once, guarded by the injected flag.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public abstract class Hilt_PDPOutfitCell extends FrameLayout implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_PDPOutfitCell(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PDPOutfitCell(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PDPOutfitCell(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_PDPOutfitCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

  /**
   * This is public and not final, so a subclass can supply a different manager.
   * componentManagerInstance calls it only while no manager is stored.
   */
  public rb.p_2 createComponentManager() {
    return new rb.p_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  /** Hilt injection entry point method. */
  public void inject() {
    // Later calls, whether direct or through another constructor path, skip injection because
    // injected is already true.
    if (!injected) {
      injected = true;
      ((PDPOutfitCell_GeneratedInjector) generatedComponent()).injectPDPOutfitCell(((PDPOutfitCell) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
