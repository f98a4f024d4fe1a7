/*
 * Binds the tamara_wdiget_inline layout, whose root view is itself the text view, so the root and
 * twContentTxt refer to one object. bind performs no child lookup; it only null-checks and casts.
 */
package co.aldarix.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import co.aldarix.sdk.R;

public final class TamaraWdigetInlineBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final AppCompatTextView twContentTxt;

  @NonNull
  public static TamaraWdigetInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TamaraWdigetInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; nothing is attached until the branch below.
    View root = inflater.inflate(R.layout.tamara_wdiget_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TamaraWdigetInlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content text; a root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView twContentTxt = (AppCompatTextView) rootView;

    return new TamaraWdigetInlineBinding((AppCompatTextView) rootView, twContentTxt);
  }

  private TamaraWdigetInlineBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView twContentTxt) {
    this.rootView = rootView;
    this.twContentTxt = twContentTxt;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
