/*
 * Typed access to the contact screen layout: a banners panel, an ImageButton close control, a logo
 * container, a frame container, a divider view, a ConstraintLayout main content, a title and a
 * toolbar. All static entry points reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with one fixed layout id. The library then creates the concrete binding that fills the eight
 * fields. The overloads that take no component first read DataBindingUtil's default component,
 * then delegate with a null component.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.banner.ui.BannersPanel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * The banner is typed as BannersPanel, so the inflated view at that position must be that class
   * or the subclass's cast fails.
   */
  public final BannersPanel banner;

  public final ImageButton closeButton;

  public final RelativeLayout csLogo;

  public final FrameLayout frameContainer;

  /**
   * horizontalLine is a plain View, so only View methods are available on it without a cast.
   */
  public final View horizontalLine;

  public final ConstraintLayout mainContent;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Only assigns what the subclass passes, so the parameter order here must match the subclass's
   * call.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannersPanel banner, ImageButton closeButton, RelativeLayout csLogo,
      FrameLayout frameContainer, View horizontalLine, ConstraintLayout mainContent,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeButton = closeButton;
    this.csLogo = csLogo;
    this.frameContainer = frameContainer;
    this.horizontalLine = horizontalLine;
    this.mainContent = mainContent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // Forwards the caller's parent and attachToRoot unchanged and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContactUsBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, because the next overload fixes a null root
    // and false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityContactUsBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The id matches the one used for inflation, so view should be the root of a tree inflated
    // from this layout.
    return (ActivityContactUsBinding) ViewDataBinding.bind(component, view, 2131558430);
  }
}
