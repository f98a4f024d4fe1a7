/*
 * Lets a host forward its configuration and hidden-state changes to a product page variant.
 */
package com.calrozo.app.pdp.ui.part.type

import android.content.res.Configuration

interface PDPHolderStateChangedSupport {
    fun onHolderConfigurationChanged(newConfig: Configuration)
    fun onHolderHiddenChanged(hidden: Boolean)
}
