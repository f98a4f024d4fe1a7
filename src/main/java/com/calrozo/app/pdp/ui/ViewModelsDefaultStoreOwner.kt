/*
 * Casts the producer's result to ViewModelStoreOwner and throws ClassCastException when it is not
 * one.
 */
package com.calrozo.app.pdp.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelsDefaultStoreOwner(private val ownerProducer: () -> Any)
    : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
