/*
 * Bundles captured state, an attribute value, a value reference and a change callback into a
 * no-argument function that, when invoked, passes them all to one of two handlers picked by index.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.runtime.j0_2
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributeValue
import kotlin.jvm.internal.Ref

class PersonaliseCallback(
    val state: j0_2,
    val attributeValue: ViewProductPersonalisedAttributeValue,
    val valueRef: Ref.ObjectRef<*>,
    val onChange: Function1<*, *>,
    val index: Int,
) : Function0<kotlin.Any> {
    override fun invoke(): kotlin.Any {
        // Only index 0 reaches onFontColourSelected; every other value, negatives included, goes
        // to onFontStyleSelected, and that handler's result is returned unchanged.
        return when (index) {
            0 -> {
                onFontColourSelected(state, attributeValue, valueRef, onChange)
            }

            else -> {
                onFontStyleSelected(state, attributeValue, valueRef, onChange)
            }
        }
    }
}
