/*
 * Component contract that Hilt_PopupLinkActivity casts its generated component to when injecting a
 * PopupLinkActivity.
 */
package com.calrozo.app.popuplink.ui;

public interface PopupLinkActivity_GeneratedInjector {
    void injectPopupLinkActivity(PopupLinkActivity popupLinkActivity);
}
