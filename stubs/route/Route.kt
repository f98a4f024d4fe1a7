// Stands in for the route library's base route (renamed package route): what a strategy matches a path against and what it opens.
package route

import com.calrozo.app.R

abstract class Route(
    val pattern: String,
    val screenCode: String,
    val strategyType: String,
    val params: Map<String, Any>,
    val menuItemIds: List<Int>,
    val prefixIds: List<Int> = listOf(R.string.prefix_url, R.string.api_routes_prefix), // site and app:// paths are matched without their prefix
    val matchMode: Boolean = true,
) {
    abstract val elementStatic: Any

    fun pattern(): String = pattern

    fun strategyName(): String = strategyType

    fun elementStatic(): Any = elementStatic

    override fun toString(): String = "${this::class.simpleName}(pattern=$pattern, path=$screenCode, strategy=$strategyType)"
}
