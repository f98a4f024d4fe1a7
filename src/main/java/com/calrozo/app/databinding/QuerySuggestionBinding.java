/*
 * Exposes the single queryText TextView of the query_suggestion layout. It also provides static
 * inflate and bind overloads that pass R.layout.query_suggestion to ViewDataBinding.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

public abstract class QuerySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView queryText;

  /**
   * Keeps the one TextView reference and forwards _localFieldCount to the base.
   */
  public QuerySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView queryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryText = queryText;
  }

  @NonNull
  public static QuerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QuerySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to (inflater, Object), so no parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QuerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.query_suggestion decides both the inflated XML and the binding class returned.
    return ViewDataBinding.<QuerySuggestionBinding>inflateInternal(inflater, R.layout.query_suggestion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuerySuggestionBinding>inflateInternal(inflater, R.layout.query_suggestion, null, false, component);
  }

  public static QuerySuggestionBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static QuerySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a query_suggestion layout for the cast to succeed.
    return (QuerySuggestionBinding)bind(component, view, R.layout.query_suggestion);
  }
}
