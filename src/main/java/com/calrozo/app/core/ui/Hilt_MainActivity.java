/*
 * Applies the same one-time injection to MainActivity: the constructor's context-available
 * listener calls inject, which sets injected before casting generatedComponent() to
 * MainActivity_GeneratedInjector, so later calls do nothing.
 */
package com.calrozo.app.core.ui;

import android.content.Context;

import f.OnContextAvailableListener;

public abstract class Hilt_MainActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
