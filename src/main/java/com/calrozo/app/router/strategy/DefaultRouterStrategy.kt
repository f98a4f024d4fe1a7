/*
 * Resolves a path to the first route in list order whose pattern matches it, after removing one of
 * the route's prefixes if it has any. Each prefix is a string resource ID.
 */
package com.calrozo.app.router.strategy

import android.content.Context
import com.calrozo.app.core.AndroidResourcesHelper
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.exception.RouterException
import route.Route
import strategy.RouterStrategy

class DefaultRouterStrategy(
	private val routeList: List<Route>,
	private val context: Context
) : RouterStrategy() {

	override val name: String
		get() = "DEFAULT"

	/**
	 * For a route with prefixes, the prefixes are tried in order. The route matches as soon as the
	 * path, with that prefix removed, matches the pattern.
	 */
	private fun canOpenPathInRoute(path: String, route: Route): Boolean {
		if (route.prefixIds.isNotEmpty()) {
			for (prefixId in route.prefixIds) {
				if (AndroidResourcesHelper.isResourceExist(prefixId, context)) {
					val routePrefix = context.getString(prefixId)
					val prefixPath = RouterHelper.removePrefixFromUrl(routePrefix, path)
					if (RouterHelper.isRouteMatchPath(prefixPath, route.pattern, route.matchMode)) {
						return true
					}
				} else {
					// A missing prefix resource throws out of getRouteForPath, so later prefixes
					// and later routes are never checked.
					throw RouterException("Prefix $prefixId in route $route doesn't exist.")
				}
			}
		} else {
			return RouterHelper.isRouteMatchPath(path, route.pattern, route.matchMode)
		}
		return false
	}

	/**
	 * List order sets priority, and the method returns null when no route matches.
	 */
	public override fun getRouteForPath(path: String): Route? {
		for (route in routeList) {
			if (canOpenPathInRoute(path, route)) {
				return route
			}
		}
		return null
	}
}
