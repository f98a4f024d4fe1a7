/*
 * Holds typed, final references to the five views with ids in the deprecation popup layout: two
 * LinearLayouts, one TextView and two CTAButtons. It also gives the static entry points that
 * create a binding. Both inflate overloads and bind pass the activity_deprecation_popup resource
 * and the default binding component to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass and fills these fields through the protected constructor, so callers reach the views
 * through fields instead of findViewById.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

/**
 * Typed view references of the activity_deprecation_popup layout.
 */
public abstract class ActivityDeprecationPopupBinding extends ViewDataBinding {
  public final LinearLayout deprecationPopupAvailableUpdate;

  public final TextView deprecationPopupAvailableUpdateButtonCancel;

  public final CTAButton deprecationPopupAvailableUpdateButtonUpdate;

  public final LinearLayout deprecationPopupForceUpdate;

  public final CTAButton deprecationPopupForceUpdateButton;

  /**
   * Subclasses pass views already found in the inflated tree, and the fields are final, so they
   * are fixed for the binding's life. Two parameters share the LinearLayout type and two share
   * CTAButton, so passing them in another order would compile and still bind the wrong views.
   * _localFieldCount goes straight to the base class as the number of observed fields.
   */
  protected ActivityDeprecationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deprecationPopupAvailableUpdate, TextView deprecationPopupAvailableUpdateButtonCancel, CTAButton deprecationPopupAvailableUpdateButtonUpdate, LinearLayout deprecationPopupForceUpdate, CTAButton deprecationPopupForceUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deprecationPopupAvailableUpdate = deprecationPopupAvailableUpdate;
    this.deprecationPopupAvailableUpdateButtonCancel = deprecationPopupAvailableUpdateButtonCancel;
    this.deprecationPopupAvailableUpdateButtonUpdate = deprecationPopupAvailableUpdateButtonUpdate;
    this.deprecationPopupForceUpdate = deprecationPopupForceUpdate;
    this.deprecationPopupForceUpdateButton = deprecationPopupForceUpdateButton;
  }

  @NonNull
  public static ActivityDeprecationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDeprecationPopupBinding>inflateInternal(inflater, R.layout.activity_deprecation_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeprecationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The returned root carries no
    // parent layout params, and the caller must add it to a parent itself.
    return ViewDataBinding.<ActivityDeprecationPopupBinding>inflateInternal(inflater, R.layout.activity_deprecation_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeprecationPopupBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_deprecation_popup. The cast assumes the
    // view came from that layout.
    return (ActivityDeprecationPopupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_deprecation_popup);
  }
}
