/*
 * Always returns the fragment it was built with, for use as the owner producer.
 */
package com.calrozo.app.pdp.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelsDefaultOwner(private val thisViewModels: Fragment)
    : Function0<Fragment> {

    override fun invoke(): Fragment = thisViewModels
}
