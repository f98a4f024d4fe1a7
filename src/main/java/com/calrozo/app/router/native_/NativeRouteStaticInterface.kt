/*
 * Contract for a native route's API scheme object and screen code.
 */
package com.calrozo.app.router.native_

interface NativeRouteStaticInterface {
	val apiSchemeClass: Any
	val screenCode: String
}
