/*
 * Pairs one filter name with one filter value, both as strings.
 */
package com.calrozo.app.core.web.js.model.filters

data class PDPFilterJSSchema(
    val filterName: String,
    val filterValue: String
)
