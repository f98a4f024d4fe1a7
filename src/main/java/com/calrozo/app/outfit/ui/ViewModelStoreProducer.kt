/*
 * Returns the ViewModelStore of the owner held in the Lazy; reading owner.value may run its
 * initializer.
 */
package com.calrozo.app.outfit.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

public class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = owner.value.viewModelStore

}
