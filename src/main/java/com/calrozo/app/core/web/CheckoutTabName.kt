/*
 * Lists the checkout steps, each paired with its lowercase tab name.
 */
package com.calrozo.app.core.web

enum class CheckoutTabName(val tabName: String) {
    DETAILS("details"),
    DELIVERY("delivery"),
    PAYMENT("payment"),
    REVIEW("review"),
}
