/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the lazy.
 */
package com.calrozo.app.pdp.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsDefaultStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
