/*
 * Lets a product page variant hand out the Fragment currently shown in its gallery.
 */
package com.calrozo.app.pdp.ui.part.type

import androidx.fragment.app.Fragment

interface PDPGallerySupport {
    fun getCurrentGalleryFragment(): Fragment
}
