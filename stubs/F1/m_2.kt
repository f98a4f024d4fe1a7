// Stands in for androidx.core.content.res.ResourcesCompat (R8-renamed F1.m_2; b = getFont): hands on to the real one.
package F1

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object m_2 {
    fun b(context: Context, fontResId: Int): Typeface? = ResourcesCompat.getFont(context, fontResId)
}
