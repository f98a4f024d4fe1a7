// Stands in for the route library's activity route (renamed package route): a screen opened as its own activity.
package route

class ActivityRoute(
    pattern: String,
    activity: Any,
    path: String,
    deepLinkHandling: String,
    params: Map<String, Any>,
    menuItemIds: List<Int>,
) : Route(pattern, path, deepLinkHandling, params, menuItemIds) {
    val activityStatic: Any = activity
    override val elementStatic: Any get() = activityStatic
}
