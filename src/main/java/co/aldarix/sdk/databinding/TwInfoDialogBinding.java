/*
 * Binds the tw_info_dialog layout, a FrameLayout root with a close image button of id twCloseBtn
 * and a text view of id twFooterLearnMoreTxt. Callers either inflate the layout here or pass an
 * existing root to bind. bind resolves the button and then the text, and either returns a binding
 * whose fields are all set or throws naming the first id it could not find.
 */
package co.aldarix.sdk.databinding;


import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import co.aldarix.sdk.R;

public final class TwInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton twCloseBtn;

  @NonNull
  public final AppCompatTextView twFooterLearnMoreTxt;

  @NonNull
  public static TwInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving that to the branch below. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tw_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.twCloseBtn;
      AppCompatImageButton twCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (twCloseBtn == null) {
        break missingId;
      }

      id = R.id.twFooterLearnMoreTxt;
      AppCompatTextView twFooterLearnMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (twFooterLearnMoreTxt == null) {
        break missingId;
      }

      return new TwInfoDialogBinding((FrameLayout) rootView, twCloseBtn, twFooterLearnMoreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, when only the
    // footer text is absent, it ends with the name of twFooterLearnMoreTxt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TwInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton twCloseBtn,
      @NonNull AppCompatTextView twFooterLearnMoreTxt) {
    this.rootView = rootView;
    this.twCloseBtn = twCloseBtn;
    this.twFooterLearnMoreTxt = twFooterLearnMoreTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
