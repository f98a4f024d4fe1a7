package com.calrozo.app.databinding;


import Z3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Looks views up by id instead of going through ViewDataBinding. bind fails at once if the section
 * name view is absent.
 */
public final class HeaderViewBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final TextView sectionName;

  private HeaderViewBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView) {
    this.rootView = paramConstraintLayout;
    this.sectionName = paramTextView;
  }

  public static HeaderViewBinding bind(View paramView) {
    // A null result means the layout lacks the view. The error then names the missing resource.
    TextView textView = (TextView)ViewBindings.findChildViewById(paramView, 2131362762);
    if (textView == null) {
      String str = paramView.getResources().getResourceName(2131362762);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new HeaderViewBinding((ConstraintLayout)paramView, textView);
  }

  public static HeaderViewBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static HeaderViewBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Inflates without attaching, so the parent only supplies layout params. If paramBoolean is
    // true, paramViewGroup must not be null, or addView throws NullPointerException.
    View view = paramLayoutInflater.inflate(2131558507, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
