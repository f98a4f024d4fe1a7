/*
 * Binds the tamara_fragment_widget layout, a FrameLayout root with a ProgressBar child of id
 * progressBar. Both inflate overloads inflate without attaching and end in bind, which locates the
 * child, casts the root and stores both. If the child is absent, bind throws instead of returning.
 */
package co.aldarix.sdk.databinding;


import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import co.aldarix.sdk.R;

public final class TamaraFragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor from a successful lookup, so it is non-null on any instance.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static TamaraFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TamaraFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment happens afterward, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tamara_fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TamaraFragmentWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TamaraFragmentWidgetBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TamaraFragmentWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
