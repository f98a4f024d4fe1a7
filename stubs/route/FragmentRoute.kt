// Stands in for the route library's fragment route (renamed package route): a screen opened as a fragment inside the listed tabs.
package route

class FragmentRoute(
    pattern: String,
    parentFragment: Any,
    path: String,
    deepLinkHandling: String,
    val needsDownloadingConfig: Boolean,
    val isTrackableFragment: Boolean,
    menuItemIds: List<Int>,
    params: Map<String, Any>,
    containers: List<Any>,
    val isMultiple: Boolean = false,
) : Route(pattern, path, deepLinkHandling, params, menuItemIds) {
    val fragmentStatic: Any = parentFragment
    val tabs: List<Any> = containers
    override val elementStatic: Any get() = fragmentStatic
}
