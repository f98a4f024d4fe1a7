package com.calrozo.app.core.data.model.util

import java.io.Serializable

/**
 * A utility class that keeps track of the quantity of an item.
 */
data class Quantity(
    /**
     * The quantity of the given item.
     */
    var quantity: Int
): Serializable
