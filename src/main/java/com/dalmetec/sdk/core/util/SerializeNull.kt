/*
 * A field marker read by reflection, so it is retained at runtime.
 */
package com.dalmetec.sdk.core.util

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull()
