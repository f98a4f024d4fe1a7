/*
 * Marks a Mapper that turns a list of inputs into a list of outputs.
 */
package com.calrozo.app.core.util

interface ListMapper<I : Any, O : Any> : Mapper<List<I>, List<O>>
