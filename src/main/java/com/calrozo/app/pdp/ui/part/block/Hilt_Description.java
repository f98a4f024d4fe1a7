/*
 * Base view for Description that requests Hilt field injection as soon as it is constructed. Each
 * constructor forwards to the matching LinearLayout constructor, then calls inject unless the view
 * is in editor preview. inject gets the generated component through a lazily created rb.p_2
 * manager, casts it to Description_GeneratedInjector and hands over this view. The injected flag
 * limits that to one pass.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class Hilt_Description extends LinearLayout implements tb.b_2 {
  private rb.p_2 componentManager;

  private boolean injected = false;

  public Hilt_Description(Context context) {
    super(context);
    // isInEditMode is true in layout-editor previews, where injection is skipped and injected
    // fields stay unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_Description(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_Description(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_Description(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // Fields are injected only after super(...) has returned, so LinearLayout's constructor runs
    // before the converter is set.
    if (!injected) {
      injected = true;
      ((Description_GeneratedInjector) generatedComponent()).injectDescription(((Description) this));
    }
  }

  public tb.b_2 componentManager() {
    return componentManagerInstance();
  }
}
