/*
 * Contract that Hilt_MainActivity casts generatedComponent() to when injecting a MainActivity.
 */
package com.calrozo.app.core.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
