/*
 * Static description of a tab: its ID, name, initial fragment descriptor and a factory for
 * NavigationTab instances.
 */
package com.calrozo.app.router.tab

import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface

abstract class RoutableTabStatic {
	abstract val tabId: Int
	abstract val name: String
	abstract val initFragment: TabRouterFragmentStaticInterface

	abstract fun newInstance(): NavigationTab
}
