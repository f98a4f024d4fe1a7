/*
 * Pairs an image URL with a drawable and an optional finish callback.
 */
package com.calrozo.app.pdp.ui.gallery

import android.graphics.drawable.Drawable

data class TransitionImage(val url: String, val transitionImage: Drawable, val onLoadFinished: (() -> Unit)? = null)
