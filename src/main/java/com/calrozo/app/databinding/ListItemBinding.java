/*
 * View binding for a layout whose LinearLayout root contains a TextView with id expandedListItem.
 * bind finds that child and throws if it is absent. The inflate overloads inflate the layout and
 * then call bind, so a layout missing the child fails the same way whichever factory is used.
 */
package com.calrozo.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrozo.app.R;

public final class ListItemBinding implements ViewBinding {
  public final TextView expandedListItem;

  private final LinearLayout rootView;

  private ListItemBinding(LinearLayout rootView, TextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  public static ListItemBinding bind(View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.expandedListItem);
    // A missing view becomes a NullPointerException whose message carries the full resource name
    // of the id.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.expandedListItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
    return new ListItemBinding((LinearLayout)rootView, textView);
  }

  /**
   * No parent is given and nothing is attached, so the root keeps default layout params.
   */
  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View view = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
