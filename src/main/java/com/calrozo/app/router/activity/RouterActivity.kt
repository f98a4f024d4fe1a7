package com.calrozo.app.router.activity

import com.calrozo.app.router.fragment.BaseRoutableFragment

/**
 * Contract for an activity that opens paths with optional params and exposes its current fragment.
 */
interface RouterActivity {
    fun openPath(path: String, params: Map<String, Any>? = null)
    val currentFragment: BaseRoutableFragment?
}
