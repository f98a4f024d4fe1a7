/*
 * Chooses the ViewModelProvider.Factory from the lazily resolved owner's default factory when it
 * offers one. Otherwise it uses the fragment's default factory.
 */
package com.calrozo.app.outfit.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

public class ProviderFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value may run the Lazy's initializer on the first call.
        val p: ViewModelStoreOwner = owner.value
        var factory: ViewModelProvider.Factory? = null
        if (p is HasDefaultViewModelProviderFactory) {
            factory = p.defaultViewModelProviderFactory
        }
        return factory ?: fragment.defaultViewModelProviderFactory
    }

}
