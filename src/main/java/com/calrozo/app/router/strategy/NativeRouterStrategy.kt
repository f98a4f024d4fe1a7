/*
 * Finds the route for a URI with the native scheme. A route qualifies when the URI host equals the
 * first segment of its screen code and the URI path starts with the remaining segments. Among
 * routes that qualify, the one with the most matched segments wins.
 */
package com.calrozo.app.router.strategy

import android.net.Uri
import route.Route
import strategy.RouterStrategy

class NativeRouterStrategy(
	private val routeList: List<Route>,
	private val nativePathScheme: String
) : RouterStrategy() {
	companion object {
		const val NAME = "NATIVE"
		const val SCREEN_CODE_DELIMITER = "/"
	}

	override val name: String
		get() = NAME

	private fun canOpenPathInThisRoute(path: String, route: Route): Boolean {
		val pathUri = Uri.parse(path)
		if (pathUri.scheme != this.nativePathScheme || route.screenCode
				.isBlank()
		)
			return false

		val screenComponent: List<String> = route.screenCode.split(SCREEN_CODE_DELIMITER)
		if (screenComponent.size == 1) {
			if (screenComponent[0] != pathUri.host)
				return false
		} else {
			// Requiring at least as many path segments as the screen code has after the host keeps
			// the loop below within bounds.
			if (screenComponent[0] != pathUri.host || screenComponent.size - 1 > pathUri.pathSegments.size || (screenComponent.size <= 1 || pathUri.pathSegments.size <= 0))
				return false

			for (i in 1 until screenComponent.size) {
				if (pathUri.pathSegments[i - 1] != screenComponent[i])
					return false
			}
		}

		return true
	}

	/**
	 * Counts the host match plus each matching path segment. It is only called on routes that
	 * already qualified, so indexing stays in range.
	 */
	private fun getRouteCount(path: String, route: Route): Int {
		var count = 0

		val pathUri = Uri.parse(path)
		val screenComponent = route.screenCode.split(SCREEN_CODE_DELIMITER)
		if (screenComponent.isEmpty()) return 0

		if (pathUri.host == screenComponent[0])
			count++
		if (screenComponent.size > 1 && pathUri.pathSegments.size > 0) {
			for (i in 1 until screenComponent.size) {
				if (pathUri.pathSegments[i - 1] == screenComponent[i])
					count++
			}
		}

		return count
	}

	public override fun getRouteForPath(path: String): Route? {
		var maxFaceRoute: Route? = null
		var maxFaceRouteCount = 0

		for (route in routeList) {
			if (canOpenPathInThisRoute(path, route)) {
				val routeCount = getRouteCount(path, route)
				// Because the comparison is strict, the earliest route wins a tie.
				if (maxFaceRouteCount < routeCount) {
					maxFaceRouteCount = routeCount
					maxFaceRoute = route
				}
			}
		}

		return maxFaceRoute
	}
}
