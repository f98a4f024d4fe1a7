/*
 * Saves a route controller's state and ignores its first argument.
 */
package app.compose.callbacks

import kotlin.jvm.internal.Lambda
import routing.RouteController

/**
 * Saves the state of the given controller.
 */
class ResultExtractorLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * A second argument that is not a RouteController throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (p2 as RouteController).saveState()

    companion object {
        // Shared instance with arity 2.
        @JvmField
        val instance: ResultExtractorLambda = ResultExtractorLambda(2)
    }
}
