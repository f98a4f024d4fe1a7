/*
 * Tells channels whether an event came from native code or a webview.
 */
package com.calrozo.app.tracking

enum class TrackingSource {
    NATIVE,
    WEBVIEW
}
