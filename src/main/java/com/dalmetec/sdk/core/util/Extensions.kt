/*
 * Compares lists by size and distinct elements, so [a,a,b] matches [a,b,b].
 */
package com.dalmetec.sdk.core.util

fun <T> List<T>.equalsIgnoreOrder(other: List<T>): Boolean =
    size == other.size && this.toSet() == other.toSet()
