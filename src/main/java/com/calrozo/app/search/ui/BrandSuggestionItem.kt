/*
 * Renders one brand as a rounded chip labelled with its name; a tap passes the brand's url with
 * false to onClickBrandSuggestion. A remembered MutableInteractionSource is shared by clickable
 * and collectIsPressedAsState. The resulting isPressed flag switches the chip to a black fill with
 * white text and no border while it is held.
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
import com.calrozo.app.search.ui.data.model.ViewBrand

@Composable
fun LazyItemScope.BrandSuggestionItem(
    brand: ViewBrand,
    onClickBrandSuggestion: (String, Boolean) -> Unit
) {
    // Kept across recompositions so the clickable and the press-state reader keep observing the
    // same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Used as the corner radius of both the clip and the border shape, so the two outlines match.
    val previewMarginDefault = 15.dp

    // No padding is set on the Box; the 10dp horizontal and 8dp vertical padding is on the Text
    // instead. So the whole chip, inset included, receives taps, and the minimum 74dp by 32dp size
    // still applies around it.
    Box(
        modifier = Modifier
            .widthIn(min = 74.dp)
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(previewMarginDefault))
            .background(if (isPressed) Color.Black else colorResource(id = 2131100321))
            // The border is only drawn while the chip is not pressed
            .then(
                if (isPressed) Modifier
                else Modifier.border(1.dp, colorResource(id = 2131100587), RoundedCornerShape(previewMarginDefault))
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClickBrandSuggestion(brand.url, false) }
    ) {
        Text(
            text = brand.name,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
            style = LocalTextStyle.current.copy(
                color = if (isPressed) Color.White else colorResource(id = 2131099782),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                lineHeight = 16.sp
            )
        )
    }
}
