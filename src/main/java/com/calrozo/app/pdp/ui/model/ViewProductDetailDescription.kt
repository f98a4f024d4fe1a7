/*
 * Pairs an optional description text with a non-null list of description sections for the UI.
 */
package com.calrozo.app.pdp.ui.model

import java.io.Serializable

data class ViewProductDetailDescription(val productDescription: String?,
                                        val productDescriptionSections: List<ViewProductDescriptionSections>) : Serializable
