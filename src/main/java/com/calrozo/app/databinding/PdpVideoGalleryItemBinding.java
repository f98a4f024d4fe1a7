/*
 * Exposes the views of the pdp_video_gallery_item layout: a media3 PlayerView, a second player
 * view, an error image, a volume button, and the youtube-prefixed container, bottom bar, rewind,
 * play, fast-forward and seek bar views. The static factories inflate the layout or bind an
 * existing tree with the default component, and the base class returns the concrete subclass with
 * all ten fields set.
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
 * Binding for R.layout.pdp_video_gallery_item; the fields are its views with ids.
 */
public abstract class PdpVideoGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnVolumeCustom;

  @NonNull
  public final android.widget.ImageView errorImage;

  @NonNull
  public final androidx.media3.ui.PlayerView videoViewExo;

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoViewYoutube;

  @NonNull
  public final android.widget.LinearLayout youtubeBottomBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout youtubeControlsContainer;

  @NonNull
  public final android.widget.SeekBar youtubeCustomSeekbar;

  @NonNull
  public final android.widget.ImageView youtubeFfwd;

  @NonNull
  public final android.widget.ImageView youtubePlay;

  @NonNull
  public final android.widget.ImageView youtubeRew;

  /**
   * Assigns the ten views in parameter order; each field is final, so a binding keeps the same
   * views for its whole life.
   */
  public PdpVideoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btnVolumeCustom, android.widget.ImageView errorImage, androidx.media3.ui.PlayerView videoViewExo, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoViewYoutube, android.widget.LinearLayout youtubeBottomBar, androidx.constraintlayout.widget.ConstraintLayout youtubeControlsContainer, android.widget.SeekBar youtubeCustomSeekbar, android.widget.ImageView youtubeFfwd, android.widget.ImageView youtubePlay, android.widget.ImageView youtubeRew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVolumeCustom = btnVolumeCustom;
    this.errorImage = errorImage;
    this.videoViewExo = videoViewExo;
    this.videoViewYoutube = videoViewYoutube;
    this.youtubeBottomBar = youtubeBottomBar;
    this.youtubeControlsContainer = youtubeControlsContainer;
    this.youtubeCustomSeekbar = youtubeCustomSeekbar;
    this.youtubeFfwd = youtubeFfwd;
    this.youtubePlay = youtubePlay;
    this.youtubeRew = youtubeRew;
  }

  @NonNull
  public static PdpVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates pdp_video_gallery_item and casts through the type argument; the component here is
    // DataBindingUtil's default.
    return ViewDataBinding.<PdpVideoGalleryItemBinding>inflateInternal(inflater, R.layout.pdp_video_gallery_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params from a parent are not applied and the caller adds
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpVideoGalleryItemBinding bind(@NonNull View view) {
    // Binds an already inflated tree by the same layout id and component as inflate.
    return (PdpVideoGalleryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdp_video_gallery_item);
  }
}
