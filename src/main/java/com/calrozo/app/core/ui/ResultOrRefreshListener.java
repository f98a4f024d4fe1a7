/*
 * Implements two interfaces at once. The swipe-refresh method c calls
 * ErrorRoutableFragment.onRefreshRequested without looking at kind, while onSuccess uses kind to
 * pass the result to one of two BaseActivity consumers.
 */
package com.calrozo.app.core.ui;

public final class ResultOrRefreshListener implements g7.g_2, androidx.swiperefreshlayout.widget.j_2 {
    public final int kind;
    public final Object target;

    public ResultOrRefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.swiperefreshlayout.widget.j_2
    public void c() {
        // c casts the target to ErrorRoutableFragment, while onSuccess casts it to EffectFunction
        // or BaseActivityStringFunction, so an instance supports only the methods that match its
        // target's class.
        ErrorRoutableFragment.onRefreshRequested((ErrorRoutableFragment) this.target);
    }

    @Override // g7.g_2
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                BaseActivity.invokeConsumer((EffectFunction) this.target, obj);
                return;
            default:
                BaseActivity.invokeResultConsumer((BaseActivityStringFunction) this.target, obj);
                return;
        }
    }
}
