/*
 * Tab with an ID and name that builds its first fragment from an optional start route and
 * parameters.
 */
package com.calrozo.app.router.tab

import com.calrozo.app.router.fragment.BaseRoutableFragment

abstract class NavigationTab {
	abstract val tabId: Int
	abstract val name: String
	abstract fun getInitFragment(
		startRoute: String? = null,
		params: Map<String, Any>? = null
	): BaseRoutableFragment
}
