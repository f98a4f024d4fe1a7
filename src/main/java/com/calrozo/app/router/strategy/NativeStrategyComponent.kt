/*
 * Contract pairing a route and screen code with a path-match check.
 */
package com.calrozo.app.router.strategy

import route.Route

interface NativeStrategyComponent {
	fun canOpenPathInThisRoute(path: String): Boolean
	val route: Route
	val screenCode: String
}
