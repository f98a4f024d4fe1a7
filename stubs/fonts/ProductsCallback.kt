// Stand-in for a renamed font lookup (fonts.ProductsCallback): hands on to androidx ResourcesCompat.getFont.
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object ProductsCallback {
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
