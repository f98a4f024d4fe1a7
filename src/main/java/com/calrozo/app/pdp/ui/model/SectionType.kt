/*
 * Maps each section kind to the name it carries in JSON.
 */
package com.calrozo.app.pdp.ui.model

enum class SectionType(val jsonName: String) {
    PRODUCT_DESCRIPTION("product_description")
}
