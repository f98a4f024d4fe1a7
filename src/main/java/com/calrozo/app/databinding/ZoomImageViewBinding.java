/*
 * Abstract binding for the zoom image layout. It holds the close button, image and container views
 * as final fields, which the subclass constructor sets once. The inflate overloads build a new
 * view tree from the layout id with the default binding component. bind attaches a binding to a
 * view tree that already exists.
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
 * Binding for R.layout.zoom_image_view; the fields are its views with ids.
 */
public abstract class ZoomImageViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final za.ZoomImageView image;

  @NonNull
  public final android.widget.FrameLayout zoomViewContainer;

  public ZoomImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, za.ZoomImageView image, android.widget.FrameLayout zoomViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
    this.zoomViewContainer = zoomViewContainer;
  }

  @NonNull
  public static ZoomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZoomImageViewBinding>inflateInternal(inflater, R.layout.zoom_image_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageViewBinding bind(@NonNull View view) {
    return (ZoomImageViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zoom_image_view);
  }
}
