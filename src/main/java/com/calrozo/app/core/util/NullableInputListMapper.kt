/*
 * List Mapper whose input list may be null, while its output list is never null.
 */
package com.calrozo.app.core.util

interface NullableInputListMapper<I : Any, O : Any> : Mapper<List<I>?, List<O>>
