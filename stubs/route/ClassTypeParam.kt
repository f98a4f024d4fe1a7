// Stands in for the route library's typed route parameter (renamed package route): the class a parameter's value has.
package route

import kotlin.reflect.KClass

class ClassTypeParam(val type: KClass<*>)
