/*
 * Ties field injection for PopupLinkActivity to the activity's context-available callback. The
 * constructor registers the listener, so injection runs when the activity receives its context.
 * inject() uses a flag so that repeated calls inject only once.
 */
package com.calrozo.app.popuplink.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calrozo.app.core.ui.BaseWebViewActivity;

public abstract class Hilt_PopupLinkActivity extends BaseWebViewActivity {

    private boolean injected;

    public Hilt_PopupLinkActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_PopupLinkActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // inject() is public and overridable, so it may be reached both from the listener and from
        // elsewhere. The flag keeps a second call from injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PopupLinkActivity_GeneratedInjector) generatedComponent()).injectPopupLinkActivity((PopupLinkActivity) this);
    }
}
