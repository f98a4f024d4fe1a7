/*
 * Implements a single-argument function whose body is chosen by the integer kind given at
 * construction. Most kinds only cast the argument and return Unit or a constant. A few build
 * values from it: registering named entries on a builder, formatting a map entry, or packing list
 * elements into pairs of ints. Kinds 13 to 17 always throw.
 */
package app.dispatch

import B.y_2
import Cb.a_2
import Gb.F_2
import H.H_2
import H.u_2
import I.I_2
import L0.v_2
import P0.e0_2
import android.content.Context
import androidx.compose.foundation.lazy.layout.V_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.b_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import w.f0_2

/**
 * Holds several function bodies in one class; [kind] selects which one runs.
 */
internal class DescriptorInitializer(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 24; index and state are accepted but not stored.
     */
    constructor(index: Int, state: u_2) : this(24)

    /**
     * Fixes kind 0; the serializer argument is not stored.
     */
    constructor(serializer: DescriptorSerializer) : this(0)

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p0 as a_2
                // Replaces whatever list the builder held with an empty one.
                builder.b = emptyList()
                return Unit

            }
            1 -> {
                val locals = p0 as A0_2
                // Reads the Android Context from the composition locals before checking the device
                // feature.
                val context = b_2.s(locals, AndroidCompositionLocals_androidKt.b) as Context
                // Leanback (TV) devices get a different value.
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    B.c_2.c
                } else {
                    B.f_2.b
                }

            }
            2 -> {
                p0 as v_2
                return true

            }
            3 -> {
                // Even where the result is Unit, the cast still runs, so an argument of another
                // type throws ClassCastException.
                p0 as Long
                return Unit

            }
            // True unless the argument's i field equals 2.
            4 -> return (p0 as v_2).i != 2
            5 -> {
                p0 as Float
                return Unit

            }
            6 -> {
                p0 as a_2
                return Unit

            }
            7 -> {
                p0 as a_2
                return Unit

            }
            8 -> {
                p0 as e0_2
                return Unit

            }
            9 -> {
                p0 as e0_2
                return Unit

            }

            10 -> {
                p0 as e0_2
                return Unit

            }
            11 -> {
                p0 as e0_2
                return Unit

            }
            12 -> {
                p0 as e0_2
                return Unit

            }
            // Kinds 13 to 17 never return; each throws whatever f0_2.f builds from the argument.
            13 -> throw f0_2.f(p0)
            14 -> throw f0_2.f(p0)
            15 -> throw f0_2.f(p0)

            16 -> throw f0_2.f(p0)

            17 -> throw f0_2.f(p0)
            18 -> {
                p0 as e0_2
                return Unit

            }
            19 -> {
                val builder = p0 as a_2
                // Registers five entries under fixed names, each paired with Fb.q applied to y_2
                // of 2 through 6 in order.
                a_2.b(builder, "JsonPrimitive", Fb.q(y_2(2)))
                a_2.b(builder, "JsonNull", Fb.q(y_2(3)))
                a_2.b(builder, "JsonLiteral", Fb.q(y_2(4)))
                a_2.b(builder, "JsonObject", Fb.q(y_2(5)))
                a_2.b(builder, "JsonArray", Fb.q(y_2(6)))
                return Unit

            }
            20 -> {
                val entry = p0 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as Fb.n_2
                val builder = StringBuilder()
                // The key is written into the builder by F_2.a, then a colon and the value's
                // string form are appended.
                F_2.a(key, builder)
                return builder.append(':').append(value).toString()

            }
            21 -> {
                p0 as Int
                return null

            }
            22 -> {
                p0 as e0_2
                return Unit
            }
            23 -> {
                val list = p0 as List<*>
                // Needs at least two elements, else IndexOutOfBoundsException; toInt truncates, so
                // [3, 4.9] gives H_2(3, 4).
                val first = (list[0] as Number).toInt()
                val second = (list[1] as Number).toInt()
                return H_2(first, second)

            }
            24 -> {
                p0 as V_2

                return Unit

            }
            25 -> {
                p0 as e0_2
                return Unit

            }
            26 -> {
                val list = p0 as List<*>
                val first = (list[0] as Number).toInt()
                val second = (list[1] as Number).toInt()
                // Same conversion as kind 23, wrapped in I_2 instead.
                return I_2(first, second)

            }
            27 -> {
                p0 as Int
                return emptyList<Any>()

            }
            28 -> {
                p0 as Int
                return -1

            }
            else -> {
                // Any kind outside 0 to 28 lands here; the list must hold an Int then a Float, so
                // a Double at index 1 throws ClassCastException.
                val list = p0 as List<*>
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                return J.b_2(intValue, floatValue, SavedListLambda(list, 4))

            }
        }
    }

}
