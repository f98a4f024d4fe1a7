/*
 * Holds a typed reference to the one view with an id in the video layout, a FrameLayout. It
 * provides inflate and bind factories that go through ViewDataBinding with the activity_video
 * resource and the default binding component. ViewDataBinding creates the concrete subclass, which
 * fills the field.
 */
package com.calrozo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binding for R.layout.activity_video; the fields are its views with ids.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameContainer;

  /**
   * Subclasses pass the FrameLayout found in the inflated tree, and it stays final for the
   * binding's life.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view) {
    // The cast assumes the view tree came from activity_video.
    return (ActivityVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video);
  }
}
