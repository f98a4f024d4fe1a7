/*
 * Holds one mutable viewMore flag in a data class with value equality.
 */
package com.calrozo.app.plp.ui.part.block

data class FilterState(var viewMore: Boolean)
