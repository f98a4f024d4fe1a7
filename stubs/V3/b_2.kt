// Stands in for androidx.startup.Initializer (R8-renamed V3.b_2): b = create, a = dependencies.
package V3

import android.content.Context
import androidx.startup.Initializer

interface b_2<T : Any> : Initializer<T> {
    fun b(context: Context): T

    fun a(): List<Class<out b_2<*>>>

    override fun create(context: Context): T = b(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = a()
}
