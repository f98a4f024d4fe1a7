/*
 * Holds a MainActivity reference for the Z4.d_2 interface and declares no methods of its own.
 */
package com.calrozo.app.core.ui;

public final class MainActivityListener implements Z4.d_2 {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
