/*
 * Defers one of three ProductDetailFragment actions as a Runnable. It holds the fragment plus one
 * extra object, which is a String for values 0 and 1 and an activity for any other value.
 */
package com.calrozo.app.pdp.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;

public final class FragmentTaskRunnable implements Runnable {

    /**
     * Sets value to 2, so run() takes the default branch and casts other back to FragmentActivity.
     */
    public FragmentTaskRunnable(MainActivity activity, ProductDetailFragment fragment) {
        this.value = 2;
        this.other = activity;
        this.fragment = fragment;
    }

    /**
     * value decides how other is read. A value of 2 or more with a title String here fails the
     * FragmentActivity cast in run().
     */
    public FragmentTaskRunnable(ProductDetailFragment fragment, String title, int value) {
        this.value = value;
        this.fragment = fragment;
        this.other = title;
    }

    public final int value;

    public final Object other;

    public final ProductDetailFragment fragment;

    @Override
    public final void run() {
        switch (value) {
            case 0: {
                ProductDetailFragment.openShareViewCallback(fragment, (String) other);
                break;
            }
            case 1: {
                ProductDetailFragment$initUI$2$4.processNewPath(fragment, (String) other);
                break;
            }
            default: {
                ProductDetailFragment.onGalleryEnterFullScreen2((FragmentActivity) other, fragment);
                break;
            }
        }
    }
}
