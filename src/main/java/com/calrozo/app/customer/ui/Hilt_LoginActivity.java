/*
 * Base for LoginActivity that registers a listener at construction time, so the activity's fields
 * are injected once a Context becomes available.
 */
package com.calrozo.app.customer.ui;

import android.content.Context;

import com.calrozo.app.core.ui.BaseWebViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LoginActivity extends BaseWebViewActivity {
    private boolean injected = false;

    public Hilt_LoginActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LoginActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes repeat calls, from the listener or elsewhere, return early, so injection
        // runs at most once per instance.
        if (injected) {
            return;
        }
        injected = true;
        ((LoginActivity_GeneratedInjector)generatedComponent()).injectLoginActivity((LoginActivity) this);
    }
}
