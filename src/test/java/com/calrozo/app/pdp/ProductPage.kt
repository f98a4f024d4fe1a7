/*
 * Shared helpers for the product test classes in this package.
 */
package com.calrozo.app.pdp

import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.waitFor

// The product page tests' shared steps: the page opened from the app's start, its fragment, a pause for the app.

/** Starts the app with the product page's link and waits until the page has chosen its layout. */
fun open(key: String) = Start.launch("app://product-detail/$key", 20) { a ->
    (a as? MainActivity)?.supportFragmentManager?.fragments?.any { (it as? ProductDetailFragment)?.currentPDPLayout != null } == true
} as MainActivity

/**
 * Throws NoSuchElementException if no ProductDetailFragment is attached.
 */
fun pdp(a: MainActivity) = a.supportFragmentManager.fragments.first { it is ProductDetailFragment } as ProductDetailFragment

/**
 * Blocks for real seconds by polling waitFor until the wall clock passes the end time.
 */
fun idle(seconds: Int) { val end = System.currentTimeMillis() + seconds * 1000; waitFor { System.currentTimeMillis() > end } }
