/*
 * Builds the video gallery item binding: mapBindings walks the inflated tree and returns the root
 * and ten id'd views, and the private constructor passes the ten to the superclass and keeps the
 * root ConstraintLayout. No variables or observed fields exist, so binding is a dirty-flag long
 * under the instance lock that invalidateAll sets to 1 and executeBindings clears.
 */
package com.calrozo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.R;

/**
 * Binds R.layout.pdp_video_gallery_item. No variables, so binding is only dirty-flag bookkeeping.
 */
public class PdpVideoGalleryItemBindingImpl extends PdpVideoGalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array, 1 to 10 here, with slot 0 for the root.
        sViewsWithIds.put(R.id.videoViewExo, 1);
        sViewsWithIds.put(R.id.videoViewYoutube, 2);
        sViewsWithIds.put(R.id.errorImage, 3);
        sViewsWithIds.put(R.id.btnVolumeCustom, 4);
        sViewsWithIds.put(R.id.youtubeControlsContainer, 5);
        sViewsWithIds.put(R.id.youtubeBottomBar, 6);
        sViewsWithIds.put(R.id.youtubeRew, 7);
        sViewsWithIds.put(R.id.youtubePlay, 8);
        sViewsWithIds.put(R.id.youtubeFfwd, 9);
        sViewsWithIds.put(R.id.youtubeCustomSeekbar, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PdpVideoGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdpVideoGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass order, which differs from table order: slot 4, the volume
        // button, is first and slot 7, rewind, is last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does, so no view changes when a rebind runs.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
