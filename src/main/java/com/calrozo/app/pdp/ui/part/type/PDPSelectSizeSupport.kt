/*
 * Lets a product page layout receive a newly chosen product size.
 */
package com.calrozo.app.pdp.ui.part.type

import com.calrozo.app.pdp.ui.model.ViewProductSize

interface PDPSelectSizeSupport {

    fun setNewSize(selectSize: ViewProductSize)
}
