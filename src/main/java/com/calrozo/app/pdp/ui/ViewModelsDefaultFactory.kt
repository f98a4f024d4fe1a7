/*
 * Supplies the ViewModel factory. It uses the lazily resolved owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to the fragment's
 * own default factory. For example, a plain ViewModelStoreOwner with no default factory yields the
 * fragment's factory.
 */
package com.calrozo.app.pdp.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        }
    } ?: thisViewModels.defaultViewModelProviderFactory
}
