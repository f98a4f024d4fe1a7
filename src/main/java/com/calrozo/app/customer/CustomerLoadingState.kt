/*
 * Two-value marker for when customer loading starts and when it ends.
 */
package com.calrozo.app.customer

enum class CustomerLoadingState {
    Start,
    End,
}
