/*
 * Acts as both a swipe-to-refresh listener and a u_2 callback over one stored owner, and forwards
 * each event to a static ProductDetailFragment handler.
 */
package com.calrozo.app.pdp.ui;

import Q1.H0_2;
import Q1.u_2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrozo.app.core.ui.part.BottomPopup;

// Owner is a ProductDetailFragment for refreshes and a BottomPopup for inset changes.
public final class OwnerRefreshListener implements u_2, SwipeRefreshLayout.OnRefreshListener {

    public OwnerRefreshListener(Object owner) {
        this.owner = owner;
    }

    public final Object owner;

    @Override
    public void onRefresh() {
        // Throws ClassCastException if this instance was built with a BottomPopup and then
        // attached as a refresh listener.
        ProductDetailFragment.onViewCreatedAction((ProductDetailFragment) owner);
    }

    @Override
    public H0_2 t(View v, H0_2 rawInsets) {
        // Returns whatever the handler builds from the raw insets; an owner that is not a
        // BottomPopup throws ClassCastException.
        return ProductDetailFragment.setupKeyboardInsetHandling2((BottomPopup) owner, v, rawInsets);
    }
}
