/*
 * Contract for converting a non-null value plus a string into an output.
 */
package com.calrozo.app.core.util

interface MapperManyInput<I : Any, O : Any> {
    fun map(
        input1: I,
        input2: String,
    ): O
}
