package com.calrozo.app.core.ui

import com.calrozo.app.customer.CustomerLoadingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observes cart quantity, environment, and customer loading state for the activity.
 */
internal fun MainActivity.observeActivityState(scope: CoroutineScope) {
    // Each flow gets its own coroutine, so a slow collector never blocks the others; all stop when
    // the scope is cancelled.
    scope.launch {
        cartManager.getCartItemsQuantityFlow().collect {
            setCartItemsQuantity(it)
        }
    }
    scope.launch {
        customerManager.environmentFlow.collect {
            onEnvironmentChangedListener(it)
        }
    }
    scope.launch {
        customerManager.customerLoadingStateFlow.collect {
            when (it) {
                // The loader dialog is always shown and hidden on the UI thread, whatever
                // dispatcher the scope uses.
                CustomerLoadingState.Start -> runOnUiThread { showLoaderDialog() }
                CustomerLoadingState.End -> runOnUiThread { hideLoaderDialog() }
            }
        }
    }
}
