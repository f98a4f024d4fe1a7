/*
 * Named reasons why a request to open a route can be refused.
 */
package com.calrozo.app.router

enum class NotAllowedReason {
    OPENING_IN_PROGRESS, CURRENT_PATH_IS_EQUAL, WISHLIST_OVERLAY
}
