/*
 * Holds the parameter key for preloading a model in native routes.
 */
package com.calrozo.app.router.native_

abstract class NativeRoute {
	companion object {
		const val PRELOAD_MODEL_PARAM = "PRELOAD_MODEL"
	}
}
