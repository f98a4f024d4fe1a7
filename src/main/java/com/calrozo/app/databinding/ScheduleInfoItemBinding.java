/*
 * Holds the label and schedule TextViews of schedule_info_item and creates instances by inflating
 * that layout or by binding a view already inflated from it. The library returns
 * ScheduleInfoItemBindingImpl or ScheduleInfoItemBindingSw600dpImpl depending on which resource
 * variant produced the view, and callers only see this type.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binding for R.layout.schedule_info_item: one schedule row, a label and its from/to text.
 */
public abstract class ScheduleInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView schedule;

  /**
   * label comes first, matching bindings[1] in both subclasses, and schedule second from
   * bindings[2].
   */
  public ScheduleInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView schedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.schedule = schedule;
  }

  @NonNull
  public static ScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScheduleInfoItemBinding>inflateInternal(inflater, R.layout.schedule_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleInfoItemBinding bind(@NonNull View view) {
    return (ScheduleInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_info_item);
  }
}
