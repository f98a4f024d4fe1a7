/*
 * Runtime error whose message names the unrecognised filter type.
 */
package com.calrozo.app.core.errors

class UnknownFilterType(filterType: String) :
    RuntimeException("Unknown filter type: $filterType")
