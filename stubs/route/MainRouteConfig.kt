// Stands in for the route library's start-screen config (renamed package route): the first tab and its first fragment.
package route

class MainRouteConfig(
    topLevelTabEntity: Any,
    baseFragment: Any,
) : MainRoute {
    val tab: Any = topLevelTabEntity
    val fragmentStatic: Any = baseFragment
}
