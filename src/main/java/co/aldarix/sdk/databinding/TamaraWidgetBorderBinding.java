/*
 * Binds the tamara_widget_border layout: a LinearLayoutCompat root holding a text view with id
 * twContentTxt and an image view with id twLogoImg. inflate creates the tree and passes it to
 * bind, which looks up the text first and the logo second and builds the binding only when both
 * are found. A failed lookup leaves id on the view that was missing, and the code after the block
 * reports that resource name in a NullPointerException.
 */
package co.aldarix.sdk.databinding;


import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import co.aldarix.sdk.R;

public final class TamaraWidgetBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView twContentTxt;

  @NonNull
  public final AppCompatImageView twLogoImg;

  @NonNull
  public static TamaraWidgetBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TamaraWidgetBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tamara_widget_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TamaraWidgetBorderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.twContentTxt;
      AppCompatTextView twContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (twContentTxt == null) {
        break missingId;
      }

      // Checked only after twContentTxt is found, so when both are missing the error names
      // twContentTxt.
      id = R.id.twLogoImg;
      AppCompatImageView twLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (twLogoImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new TamaraWidgetBorderBinding((LinearLayoutCompat) rootView, twContentTxt, twLogoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TamaraWidgetBorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView twContentTxt, @NonNull AppCompatImageView twLogoImg) {
    this.rootView = rootView;
    this.twContentTxt = twContentTxt;
    this.twLogoImg = twLogoImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
