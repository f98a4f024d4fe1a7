/*
 * Base LinearLayout for FollowUs that injects its dependencies during construction. Every
 * constructor calls inject unless isInEditMode is true, which is the case when the view is
 * rendered by layout tooling. inject gets the component from the lazily created component manager,
 * casts it to FollowUs_GeneratedInjector and passes this view to it. The injected flag turns every
 * later inject call into a no-op.
 */
package com.calrozo.app.contactus.ui.part;

import android.annotation.TargetApi;

import rb.p_2;

import tb.b_2;

public abstract class Hilt_FollowUs extends android.widget.LinearLayout
    implements b_2 {
  private boolean injected;

  private p_2 componentManager;

  public Hilt_FollowUs(android.content.Context context) {
    super(context);
    if(!isInEditMode()) {
      inject();
    }
  }

  public Hilt_FollowUs(android.content.Context context, android.util.AttributeSet attrs) {
    super(context, attrs);
    if(!isInEditMode()) {
      inject();
    }
  }

  public Hilt_FollowUs(android.content.Context context, android.util.AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if(!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_FollowUs(android.content.Context context, android.util.AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if(!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public p_2 createComponentManager() {
    return new p_2(this);
  }

  @Override
  public final p_2 componentManager() {
    // Created on first use with no locking, unlike the service base class's double-checked
    // version.
    if(componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if(!injected) {
      injected = true;
      FollowUs_GeneratedInjector injector = ((FollowUs_GeneratedInjector) generatedComponent());
      // This cast throws ClassCastException unless the concrete object is a FollowUs or a subclass
      // of it.
      com.calrozo.app.contactus.ui.part.FollowUs view = (com.calrozo.app.contactus.ui.part.FollowUs) this;
      injector.injectFollowUs(view);
    }
  }
}
