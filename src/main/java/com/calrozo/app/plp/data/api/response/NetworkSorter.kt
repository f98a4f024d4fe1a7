/*
 * Read-only record of a sorter's code, two names, directory string and active flag.
 */
package com.calrozo.app.plp.data.api.response

data class NetworkSorter(
    val code: String,
    val name: String,
    val defaultName: String,
    val directory: String,
    val isActive: Boolean
)
