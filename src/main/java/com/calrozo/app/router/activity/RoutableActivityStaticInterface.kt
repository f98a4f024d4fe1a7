package com.calrozo.app.router.activity

/**
 * Describes a routable activity class and whether it depends on internet access.
 */
interface RoutableActivityStaticInterface {
    val classType: Class<out BaseRoutableActivity>
    val isInternetDependentElement: Boolean
}
