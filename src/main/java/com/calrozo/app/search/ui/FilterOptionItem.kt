/*
 * Renders one filter option as a rounded chip that toggles on tap. The option's own active flag
 * drives both its look and its state: when active, the chip uses a different fill and text color
 * and a font weight of 400 instead of 300. A tap flips that flag in place and then hands the
 * filters list to onFiltersChange. The caller therefore gets the new state only through the
 * mutated option object, not through a new list.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.search.ui.data.model.ViewFilter
import com.calrozo.app.search.ui.data.model.ViewOption

@Composable
fun LazyItemScope.FilterOptionItem(
    option: ViewOption,
    filters: List<ViewFilter>,
    onFiltersChange: (List<ViewFilter>) -> Unit,
) {
    val context = LocalContext.current

    // Tablets get a 130dp minimum width and other screens 74dp, as decided by
    // ScreenHelper.isTablet for the current context.
    val optionItemWidth: Float = if (ScreenHelper.isTablet(context)) 130f else 74f
    val cornerRadius = 15.dp

    // The padding comes before clickable, so taps on the 8dp inset do not toggle the option.
    // Indication is null, so no ripple is shown.
    Box(
        modifier = Modifier
            .widthIn(min = optionItemWidth.dp)
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .border(1.dp, colorResource(id = 2131100587), RoundedCornerShape(cornerRadius))
            .background(
                if (option.active) colorResource(id = 2131100595) else colorResource(id = 2131100586)
            )
            .padding(8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                option.active = !option.active
                onFiltersChange(filters)
            }
    ) {
        Text(
            text = option.title,
            modifier = Modifier.align(Alignment.Center),
            style = LocalTextStyle.current.copy(
                color = if (option.active) colorResource(id = 2131099725) else colorResource(id = 2131100319),
                fontSize = 12.sp,
                fontWeight = if (option.active) FontWeight(400) else FontWeight(300),
                lineHeight = 16.sp
            )
        )
    }
}
