// Stands in for the route library's strategy base (renamed package strategy): finds the route a path opens.
package strategy

import route.Route

abstract class RouterStrategy {
    abstract val name: String

    abstract fun getRouteForPath(path: String): Route?
}
