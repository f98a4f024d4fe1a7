/*
 * Wraps a Fragment as a Function0 that returns the same instance on every call.
 */
package com.calrozo.app.outfit.ui

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

public class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    public override fun invoke(): Fragment = fragment

}
