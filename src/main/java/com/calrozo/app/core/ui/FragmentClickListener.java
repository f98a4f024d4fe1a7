/*
 * A click listener with no kind switch: each click calls MainActivity.onWebBackClicked with the
 * held fragment, the activity and the clicked view, in that order.
 */
package com.calrozo.app.core.ui;

import android.view.View;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseRoutableFragment fragment;
    public final MainActivity activity;

    public FragmentClickListener(MainActivity mainActivity, BaseRoutableFragment baseRoutableFragment) {
        // The constructor takes the activity first, but the handler receives the fragment first.
        this.fragment = baseRoutableFragment;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity.onWebBackClicked(this.fragment, this.activity, view);
    }
}
