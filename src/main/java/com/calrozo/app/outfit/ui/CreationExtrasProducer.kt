/*
 * Supplies CreationExtras for building a ViewModel. It tries, in order, the caller's extras
 * producer, then the owner's default creation extras, and finally CreationExtras.Empty.
 */
package com.calrozo.app.outfit.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0

public class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras?>? = extrasProducer
        val extras: CreationExtras?
        if (function0 != null) {
            extras = function0.invoke()
        } else {
            extras = null
        }
        // A non-null result from the caller's producer wins outright. In that case owner.value is
        // never read, so the owner Lazy is not touched.
        if (extras != null) {
            return extras
        }
        val owner: ViewModelStoreOwner = owner.value
        var extras1: CreationExtras? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            extras1 = owner.defaultViewModelCreationExtras
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to the
        // empty extras.
        return extras1 ?: CreationExtras.Empty
    }

}
