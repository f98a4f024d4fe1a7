package com.calrozo.app.core.util

interface Mapper<I, O> {
    fun map(input: I): O
}
