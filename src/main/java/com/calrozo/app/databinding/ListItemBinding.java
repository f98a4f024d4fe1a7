package com.calrozo.app.databinding;


import Z3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the expanded list item row by id. Its single text view is required.
 */
public final class ListItemBinding implements a_2 {
  public final TextView expandedListItem;

  private final LinearLayout rootView;

  private ListItemBinding(LinearLayout paramLinearLayout, TextView paramTextView) {
    this.rootView = paramLinearLayout;
    this.expandedListItem = paramTextView;
  }

  public static ListItemBinding bind(View paramView) {
    // A null result means the layout lacks the view, and bind throws with that view's resource
    // name.
    TextView textView = (TextView)ViewBindings.findChildViewById(paramView, 2131362278);
    if (textView == null) {
      String str = paramView.getResources().getResourceName(2131362278);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ListItemBinding((LinearLayout)paramView, textView);
  }

  public static ListItemBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Inflates without attaching. Passing paramBoolean true with a null parent makes addView throw
    // NullPointerException.
    View view = paramLayoutInflater.inflate(2131558511, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
