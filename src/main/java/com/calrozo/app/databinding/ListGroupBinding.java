package com.calrozo.app.databinding;


import Z3.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the list group row by looking up views by id. Both child views are required.
 */
public final class ListGroupBinding implements a_2 {
  public final ImageView groupIndicator;

  public final TextView listTitle;

  private final LinearLayout rootView;

  private ListGroupBinding(LinearLayout paramLinearLayout, ImageView paramImageView, TextView paramTextView) {
    this.rootView = paramLinearLayout;
    this.groupIndicator = paramImageView;
    this.listTitle = paramTextView;
  }

  public static ListGroupBinding bind(View paramView) {
    // Id of the view being looked up, reported if it is missing.
    int i = 2131362341;
    // The indicator is checked before the title, so only the first missing view is reported.
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(paramView, 2131362341);
    if (imageView != null) {
      // The reported id moves to the title only once the indicator is found.
      i = 2131362456;
      TextView textView = (TextView)ViewBindings.findChildViewById(paramView, 2131362456);
      if (textView != null)
        return new ListGroupBinding((LinearLayout)paramView, imageView, textView); 
    } 
    // Reached when either lookup returns null.
    String str1 = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str1));
  }

  public static ListGroupBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static ListGroupBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Inflates without attaching. A null parent with paramBoolean true makes addView throw
    // NullPointerException.
    View view = paramLayoutInflater.inflate(2131558510, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
