/*
 * Runtime error whose message carries the unrecognised view type string.
 */
package com.calrozo.app.core.errors

class UnknownViewType(viewType: String) : RuntimeException("Unknown view type: $viewType")
