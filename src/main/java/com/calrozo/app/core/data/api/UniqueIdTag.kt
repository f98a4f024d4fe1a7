/*
 * Wraps a string id that defaults to a fresh random UUID.
 */
package com.calrozo.app.core.data.api

import java.util.UUID

data class UniqueIdTag(val id: String = UUID.randomUUID().toString())
