/*
 * Holds one mutable Int starting at 0, printed with its hexadecimal hash.
 */
package app.compose.internal

class IntRef
{
    var value : Int
    init {
        value = 0
    }

    override fun toString() : String {
        return "IntRef(element = $value)@${this.hashCode().toString(16)}"
    }
}
