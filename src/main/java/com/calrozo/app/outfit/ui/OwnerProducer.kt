/*
 * Forwards each call to ownerProducer, so the owner is fetched again on every invocation.
 */
package com.calrozo.app.outfit.ui

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

public class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()

}
