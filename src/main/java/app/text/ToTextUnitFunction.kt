/*
 * Maps false to an unspecified Settings2; any other argument must be an Int, converted through
 * TextUnit.fromInt.
 */
package app.text

import app.graphics.Settings2
import app.graphics.TextUnit

object ToTextUnitFunction : (Any?) -> Settings2 {
    override fun invoke(it: Any?): Settings2 {
        return if (it == false) {
            Settings2(Settings2.Unspecified)
        } else {
            Settings2(TextUnit.fromInt(it as Int))
        }
    }
}
