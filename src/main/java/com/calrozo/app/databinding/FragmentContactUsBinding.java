/*
 * Gives typed access to the id-bearing views of the fragment_contact_us layout. These are phone
 * and WhatsApp rows with their texts, an emails container, a follow-us part, a schedule part, a
 * live chat button, a scrolling main layout, a refresh layout and a loader spinner. Instances come
 * from the inflate overloads or from bind on a view already inflated from that layout. All of them
 * delegate to the data binding library with R.layout.fragment_contact_us. The fields are final and
 * set once, so each binding keeps the same thirteen views for its lifetime.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;
import com.calrozo.app.contactus.ui.part.FollowUs;
import com.calrozo.app.contactus.ui.part.Schedule;
import com.calrozo.app.core.ui.part.CTAButton;
import com.calrozo.app.core.ui.part.LoaderSpinner;
import com.calrozo.app.core.ui.part.SwipeRefreshLayout;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final TextView customerServicePhoneCountry;

  @NonNull
  public final LinearLayout customerServicePhoneLayout;

  @NonNull
  public final LinearLayout customerServiceWhatsAppLayout;

  @NonNull
  public final LinearLayout emailsContainer;

  @NonNull
  public final FollowUs followUs;

  @NonNull
  public final CTAButton liveChatButton;

  @NonNull
  public final LoaderSpinner loaderSpinner;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final Schedule schedule;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView whatsAppNumber;

  @NonNull
  public final TextView whatsAppTitle;

  /**
   * Takes the thirteen views in alphabetical order of their field names and stores each one. The
   * subclass that locates them must pass them in exactly this order. Four are TextViews and three
   * are LinearLayouts, so a swapped argument would still compile but would wire the wrong view.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerServicePhone, TextView customerServicePhoneCountry,
      LinearLayout customerServicePhoneLayout, LinearLayout customerServiceWhatsAppLayout,
      LinearLayout emailsContainer, FollowUs followUs, CTAButton liveChatButton,
      LoaderSpinner loaderSpinner, NestedScrollView mainLayout, Schedule schedule,
      SwipeRefreshLayout swipeRefreshLayout, TextView whatsAppNumber, TextView whatsAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServicePhone = customerServicePhone;
    this.customerServicePhoneCountry = customerServicePhoneCountry;
    this.customerServicePhoneLayout = customerServicePhoneLayout;
    this.customerServiceWhatsAppLayout = customerServiceWhatsAppLayout;
    this.emailsContainer = emailsContainer;
    this.followUs = followUs;
    this.liveChatButton = liveChatButton;
    this.loaderSpinner = loaderSpinner;
    this.mainLayout = mainLayout;
    this.schedule = schedule;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whatsAppNumber = whatsAppNumber;
    this.whatsAppTitle = whatsAppTitle;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated layout is added to root, and otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned root has no container layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast back to this type.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
