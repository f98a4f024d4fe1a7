/*
 * Maps each item with the wrapped Mapper, and a null input list gives an empty list.
 */
package com.calrozo.app.core.util

class NullableInputListMapperImpl<I : Any, O : Any>(
    private val mapper: Mapper<I, O>,
) : NullableInputListMapper<I, O> {
    override fun map(input: List<I>?): List<O> =
        input?.map { mapper.map(it) }.orEmpty()
}
