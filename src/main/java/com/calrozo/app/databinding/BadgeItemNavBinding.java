/*
 * Binds the badge_item_nav layout by plain view lookup, without data binding. inflate adds the
 * layout's views directly into the parent it is given. bind then searches that parent for the
 * badge TextView and wraps it, so getRoot returns the parent, not a separate inflated root.
 */
package com.calrozo.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrozo.app.R;

public final class BadgeItemNavBinding implements ViewBinding {
  private final View rootView;

  public final TextView menuItemBadge;

  private BadgeItemNavBinding(View rootView, TextView menuItemBadge) {
    this.rootView = rootView;
    this.menuItemBadge = menuItemBadge;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BadgeItemNavBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the layout is always added into it and then used as the root
    // for binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.badge_item_nav, parent);
    return bind(parent);
  }

  public static BadgeItemNavBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path. That path
    // reports the missing view by its resource name rather than its number.
    missingId: {
      id = 2131362513;
      TextView menuItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBadge == null) {
        break missingId;
      }

      return new BadgeItemNavBinding((View) rootView, menuItemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
