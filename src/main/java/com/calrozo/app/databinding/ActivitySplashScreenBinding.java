/*
 * Gives typed, final references to the five views with ids in the splash screen layout: a
 * LottieAnimationView, three TextViews and a CTAButton. The static factories pass the
 * activity_splash_screen resource and the default binding component to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass and fills the fields through the protected
 * constructor.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.CTAButton;

/**
 * Typed view references of the activity_splash_screen layout.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView noConnectionText;

  public final TextView noWebViewText;

  public final CTAButton retry;

  public final TextView somethingWentWrongText;

  /**
   * The three TextView parameters share a type. Passing them in another order would compile yet
   * bind the wrong texts, so subclasses must keep this parameter order.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView noConnectionText, TextView noWebViewText, CTAButton retry, TextView somethingWentWrongText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.noConnectionText = noConnectionText;
    this.noWebViewText = noWebViewText;
    this.retry = retry;
    this.somethingWentWrongText = somethingWentWrongText;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root carries no parent layout params and must be added to a
    // parent by the caller.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    // The cast assumes the given view was inflated from activity_splash_screen.
    return (ActivitySplashScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_screen);
  }
}
