/*
 * Holds typed handles to the views of the matching_item layout, plus static entry points that
 * either inflate that layout or attach to a view tree that is already inflated. Every inflate
 * overload ends in inflateInternal with R.layout.matching_item, and every bind overload ends in
 * the base bind with the same layout id. The concrete subclass found that way walks the tree and
 * passes the views to the constructor. The fields form parallel "First" and "Second" groups: a
 * layout, a product image, an animation image and a name text. viewLine and layoutMain are the two
 * views outside those groups.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Abstract so that a concrete subclass supplies the tree walk and the binding cycle, while callers
 * depend only on these final view fields.
 */
public abstract class MatchingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAnimationFirst;

  @NonNull
  public final ImageView imageViewAnimationSecond;

  @NonNull
  public final ImageView imageViewProductFirst;

  @NonNull
  public final ImageView imageViewProductSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textViewNameFirst;

  @NonNull
  public final TextView textViewNameSecond;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the views it is handed, in parameter order; _localFieldCount goes unchanged to
   * ViewDataBinding, and the subclasses shown pass 0.
   */
  public MatchingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAnimationFirst, ImageView imageViewAnimationSecond,
      ImageView imageViewProductFirst, ImageView imageViewProductSecond,
      LinearLayout layoutFirst, LinearLayout layoutMain, LinearLayout layoutSecond,
      TextView textViewNameFirst, TextView textViewNameSecond, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAnimationFirst = imageViewAnimationFirst;
    this.imageViewAnimationSecond = imageViewAnimationSecond;
    this.imageViewProductFirst = imageViewProductFirst;
    this.imageViewProductSecond = imageViewProductSecond;
    this.layoutFirst = layoutFirst;
    this.layoutMain = layoutMain;
    this.layoutSecond = layoutSecond;
    this.textViewNameFirst = textViewNameFirst;
    this.textViewNameSecond = textViewNameSecond;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload never have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<MatchingItemBinding>inflateInternal(inflater, R.layout.matching_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view, so the root's layout params from
    // the parent are not applied.
    return ViewDataBinding.<MatchingItemBinding>inflateInternal(inflater, R.layout.matching_item, null, false, component);
  }

  public static MatchingItemBinding bind(@NonNull View view) {
    // The same default-component shortcut as the inflate overloads, but for a view that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a matching_item tree; the base bind resolves
    // the binding from the layout id.
    return (MatchingItemBinding)bind(component, view, R.layout.matching_item);
  }
}
