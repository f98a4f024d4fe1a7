/*
 * Finds the views of the filter_checkbox layout, which are a check box, a title and a plain view
 * under a ConstraintLayout root, and does so without data binding machinery. inflate creates the
 * layout and passes it to bind. bind looks up each child by id in a fixed order and either returns
 * a binding holding all three views or throws. Callers then reach the views through the public
 * fields and getRoot.
 */
package com.calrozo.app.databinding;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrozo.app.R;

public final class FilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterCb;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final View view8;

  private FilterCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox filterCb,
      @NonNull TextView filterTitle, @NonNull View view8) {
    this.rootView = rootView;
    this.filterCb = filterCb;
    this.filterTitle = filterTitle;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the root takes layout parameters from parent without
    // being added; it is added below only when asked. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.filterCb;
      CheckBox filterCb = ViewBindings.findChildViewById(rootView, id);
      if (filterCb == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FilterCheckboxBinding((ConstraintLayout) rootView, filterCb, filterTitle, view8);
    }
    // id still holds the last id tried, which is the one that came back null; if filterTitle is
    // absent, for example, id is R.id.filterTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
