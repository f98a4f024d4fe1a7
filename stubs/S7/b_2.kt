// Stands in for dagger.hilt.android.EntryPointAccessors (R8-renamed S7.b_2; p = fromApplication): hands on to Hilt's EntryPoints.
package S7

import android.content.Context
import dagger.hilt.EntryPoints

object b_2 {
    fun <T : Any> p(context: Context, entryPoint: Class<T>): T =
        EntryPoints.get(context.applicationContext, entryPoint)
}
