// Stands in for Compose's ComposableLambdaImpl (renamed app.compose.internal.ComposeEffects): hands on to composableLambdaInstance.
package app.compose.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Forwards each invoke to one composableLambdaInstance built at construction.
 */
class ComposeEffects(block: Any, tracked: Boolean, key: Int) : Function3<Any?, Composer, Int, Unit> {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        lambda.invoke(p1, composer, changed)
    }
}
