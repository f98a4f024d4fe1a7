/*
 * Base for PDPDeliveryPopup, built on BasePDPPopup, that injects its fields through Hilt. Both
 * constructors call inject after the BasePDPPopup constructor returns, unless the view is in
 * editor preview. inject gets the component from a lazily created rb.p_2 manager and casts it to
 * PDPDeliveryPopup_GeneratedInjector. The injected flag keeps that to one pass.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.content.Context;
import android.util.AttributeSet;

public abstract class Hilt_PDPDeliveryPopup extends BasePDPPopup implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_PDPDeliveryPopup(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PDPDeliveryPopup(Context context, AttributeSet attrs) {
    super(context, attrs);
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
    // Anything BasePDPPopup's constructor does runs before this, while injected fields are still
    // unset.
    if (!injected) {
      injected = true;
      ((PDPDeliveryPopup_GeneratedInjector) generatedComponent()).injectPDPDeliveryPopup(((PDPDeliveryPopup) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
