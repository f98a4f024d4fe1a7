/*
 * View binding for a layout whose LinearLayout root holds an ImageView groupIndicator and a
 * TextView listTitle. bind looks the children up in order and throws if one is absent. The inflate
 * overloads inflate the layout and then call bind, so both paths share the same checks.
 */
package com.calrozo.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrozo.app.R;

public final class ListGroupBinding implements ViewBinding {
  public final ImageView groupIndicator;

  public final TextView listTitle;

  private final LinearLayout rootView;

  private ListGroupBinding(LinearLayout rootView, ImageView groupIndicator, TextView listTitle) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.listTitle = listTitle;
  }

  public static ListGroupBinding bind(View rootView) {
    // Id of the view being looked up, reported if it is missing.
    int id = R.id.groupIndicator;
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.groupIndicator);
    if (imageView != null) {
      // Updated before the second lookup, so if groupIndicator is found but listTitle is not, the
      // exception names listTitle.
      id = R.id.listTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.listTitle);
      // The cast throws ClassCastException if the root is not a LinearLayout.
      if (textView != null)
        return new ListGroupBinding((LinearLayout)rootView, imageView, textView); 
    } 
    // This point is reached only when a lookup returned null, and id holds the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ListGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View view = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
