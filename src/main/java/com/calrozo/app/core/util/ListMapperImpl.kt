/*
 * Maps each list item with the wrapped Mapper, so the output keeps the input's order and size.
 */
package com.calrozo.app.core.util

class ListMapperImpl<I : Any, O : Any>(
    private val mapper: Mapper<I, O>,
) : ListMapper<I, O> {
    override fun map(input: List<I>): List<O> = input.map { mapper.map(it) }
}
