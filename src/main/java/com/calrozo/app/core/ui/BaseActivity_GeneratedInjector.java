/*
 * Contract that Hilt_BaseActivity expects generatedComponent() to satisfy for injecting a
 * BaseActivity.
 */
package com.calrozo.app.core.ui;

public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
