/*
 * Routes a click to one of two handlers using the stored host activity and one extra object. Value
 * 0 needs an ExoPlayerActivity host with an ImageButton, and any other value needs a
 * ProductDetailFragment.
 */
package com.calrozo.app.pdp.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public final class HostClickListener implements View.OnClickListener {

    public HostClickListener(AppCompatActivity host, Object other, int value) {
        this.value = value;
        this.host = host;
        this.other = other;
    }

    public final int value;

    public final Object other;

    /**
     * Declared as FragmentActivity though the constructor takes an AppCompatActivity. Branch 0
     * casts it down to ExoPlayerActivity, so any other host there throws ClassCastException.
     */
    public final FragmentActivity host;

    @Override
    public final void onClick(View view) {
        switch (value) {
            case 0: {
                ExoPlayerActivity.onVolumeButtonClick((ExoPlayerActivity) host, (ImageButton) other, view);
                break;
            }
            default: {
                ProductDetailFragment.onActivityViewClick(host, (ProductDetailFragment) other, view);
                break;
            }
        }
    }
}
