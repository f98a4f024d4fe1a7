/*
 * View binding, not data binding, for a layout whose root must be a ConstraintLayout holding a
 * TextView with id sectionName. bind finds the child, fails fast if it is absent, and wraps both
 * views. The inflate overloads build the layout and then pass it to bind, so each factory
 * validates through the same path.
 */
package com.calrozo.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrozo.app.R;

public final class HeaderViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView sectionName;

  private HeaderViewBinding(ConstraintLayout rootView, TextView sectionName) {
    this.rootView = rootView;
    this.sectionName = sectionName;
  }

  /**
   * The cast throws ClassCastException if the root is not a ConstraintLayout.
   */
  public static HeaderViewBinding bind(View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.sectionName);
    // A missing child ends with a NullPointerException that names the resource, for example one
    // ending in id/sectionName.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sectionName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    return new HeaderViewBinding((ConstraintLayout)rootView, textView);
  }

  /**
   * Uses no parent and never attaches, so the root gets no parent layout params.
   */
  public static HeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
