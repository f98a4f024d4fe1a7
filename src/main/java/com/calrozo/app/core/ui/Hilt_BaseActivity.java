/*
 * Makes a BaseActivity fill its own fields once a context exists: the constructor registers a
 * listener that calls inject, and inject uses the injected flag so that the cast of
 * generatedComponent() and injectBaseActivity run only on the first call.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.router.activity.BaseRoutableActivity;

import f.OnContextAvailableListener;

public abstract class Hilt_BaseActivity extends BaseRoutableActivity {
    private boolean injected = false;

    public Hilt_BaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                Hilt_BaseActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
        }
    }
}
