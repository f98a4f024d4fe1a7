/*
 * Typed holder for the ten views of the contact_us_schedule layout. They form three groups named
 * for current time, live chat status and phone lines status, each with a label, a value view and a
 * LinearLayout, plus scheduleInfoLayout. Static factories inflate that layout or bind a view
 * already inflated from it. The short factories forward a null component to deprecated overloads,
 * which call ViewDataBinding with R.layout.contact_us_schedule. The constructor only stores the
 * views it receives, so all ten references stay fixed for the binding's lifetime.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.core.ui.part.TextClock;

public abstract class ContactUsScheduleBinding extends ViewDataBinding {
  /**
   * Typed as the app's own TextClock class rather than a framework view.
   */
  public final TextClock currentTime;

  public final TextView currentTimeLabel;

  public final LinearLayout layoutCurrentTime;

  public final TextView liveChatStatus;

  public final TextView liveChatStatusLabel;

  public final LinearLayout liveChatStatusLayout;

  public final TextView phoneLinesStatus;

  public final TextView phoneLinesStatusLabel;

  public final LinearLayout phoneLinesStatusLayout;

  public final LinearLayout scheduleInfoLayout;

  /**
   * The ten view arguments are positional and arrive in alphabetical order of field name. A
   * subclass passing them in a different order would put views in the wrong fields or fail a cast.
   */
  public ContactUsScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextClock currentTime, TextView currentTimeLabel, LinearLayout layoutCurrentTime,
      TextView liveChatStatus, TextView liveChatStatusLabel, LinearLayout liveChatStatusLayout,
      TextView phoneLinesStatus, TextView phoneLinesStatusLabel, LinearLayout phoneLinesStatusLayout,
      LinearLayout scheduleInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTime = currentTime;
    this.currentTimeLabel = currentTimeLabel;
    this.layoutCurrentTime = layoutCurrentTime;
    this.liveChatStatus = liveChatStatus;
    this.liveChatStatusLabel = liveChatStatusLabel;
    this.liveChatStatusLayout = liveChatStatusLayout;
    this.phoneLinesStatus = phoneLinesStatus;
    this.phoneLinesStatusLabel = phoneLinesStatusLabel;
    this.phoneLinesStatusLayout = phoneLinesStatusLayout;
    this.scheduleInfoLayout = scheduleInfoLayout;
  }

  @NonNull
  public static ContactUsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ContactUsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes attachToRoot through; when it is true, the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactUsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactUsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUsScheduleBinding>inflateInternal(inflater, R.layout.contact_us_schedule, null, false, component);
  }

  @Nullable
  public static ContactUsScheduleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view inflated from contact_us_schedule by forwarding to the deprecated
    // overload with a null component.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ContactUsScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsScheduleBinding)bind(component, view, R.layout.contact_us_schedule);
  }
}
