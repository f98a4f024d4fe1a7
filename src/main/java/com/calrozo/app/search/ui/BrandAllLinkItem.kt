/*
 * Renders a rounded chip that shows the all-brands link title and, when tapped, passes the link
 * URL with true to onClickBrandSuggestion. One remembered MutableInteractionSource feeds both the
 * clickable and collectIsPressedAsState, so the press state drives the colors. While the chip is
 * held it turns black with white text and loses its border; otherwise it uses the color resources.
 * As an extension on LazyItemScope, it can only be called from inside a lazy list item.
 */
package com.calrozo.app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions

@Composable
fun LazyItemScope.BrandAllLinkItem(
    brandSuggestions: ViewBrandSuggestions,
    onClickBrandSuggestion: (String, Boolean) -> Unit
) {
    // Remembered so the same source survives recomposition; a fresh one on each pass would lose
    // the press tracking that isPressed reads.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val cornerRadius = 15.dp

    // Padding sits before clickable in the chain, so only the area inside the 8dp inset reacts to
    // taps. Indication is null, so the color swap is the only press feedback.
    Box(
        modifier = Modifier
            .widthIn(min = 74.dp)
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(if (isPressed) Color.Black else colorResource(id = 2131100321))
            // The border is only drawn while the chip is not pressed
            .then(
                if (isPressed) Modifier
                else Modifier.border(1.dp, colorResource(id = 2131100587), RoundedCornerShape(cornerRadius))
            )
            .padding(8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClickBrandSuggestion(brandSuggestions.allBrandsLinkUrl, true) }
    ) {
        Text(
            text = brandSuggestions.allBrandsLinkTitle,
            modifier = Modifier.align(Alignment.Center),
            style = LocalTextStyle.current.copy(
                color = if (isPressed) Color.White else colorResource(id = 2131099782),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                lineHeight = 16.sp
            )
        )
    }
}
