/*
 * Binds the pre-order popup layout without data binding. inflate creates the tree, then bind finds
 * the close button by id and wraps it with the root in an immutable binding. The layout root must
 * be a LinearLayout containing an ImageButton with the closeButton id.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrozo.app.R;

/**
 * View binding for R.layout.dialog_preorder_popup: the pre-order note with its close button.
 */
public final class DialogPreorderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  private DialogPreorderPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreorderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params and attaching
    // is done by hand below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_preorder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreorderPopupBinding bind(@NonNull View rootView) {
    ImageButton closeButton = rootView.findViewById(R.id.closeButton);
    // A missing view fails at once, naming the id's resource in the message, instead of leaving a
    // null field.
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.closeButton));
    }
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new DialogPreorderPopupBinding((LinearLayout) rootView, closeButton);
  }
}
