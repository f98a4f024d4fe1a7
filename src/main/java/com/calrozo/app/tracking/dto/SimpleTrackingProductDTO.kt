/*
 * Holds a product's code, name and position as one tracking payload.
 */
package com.calrozo.app.tracking.dto

class SimpleTrackingProductDTO(
    val code:String,
    val name:String,
    val position:Int
) : BaseTrackingDTO()
