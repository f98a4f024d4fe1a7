/*
 * Builds the free-gift promotion popup for the product page in Jetpack Compose.
 * FreeProductPopupDialog places FreeProductPopup inside a Dialog and a 340dp Surface.
 * FreeProductPopup stacks a close button, a header, a gift picture, optional gift text, an
 * optional size selector, a continue button and an optional note. The size selector's text comes
 * from a SharedFlow collected as Compose State, starting from the first available size label.
 * Closing, dismissing and the continue button all report back through caller-supplied lambdas, and
 * isAddToBag decides which lambda the button calls.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.calrozo.app.R
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import imageloader.rememberUrlPainter
import kotlinx.coroutines.flow.SharedFlow

/**
 * Lays out the popup content on a white column. Each optional ViewPromotion field (subTitle,
 * imageUrl, text, note, continueLabel) is either replaced by a fallback or causes its block to be
 * skipped, so a promotion with only a title still renders.
 */
@Composable
fun FreeProductPopup(
    promotion: ViewPromotion,
    onClose: () -> Unit,
    onClickContinue: () -> Unit,
    isAddToBag: Boolean,
    freeProductAvailableChangeSize: List<ViewFreeProductAvailableChangeSize>?,
    clickSelectSize: (() -> Unit)?,
    promotionCheckoutSizeName: SharedFlow<String>? = null,
) {
    // Null list, empty list and a null first label all give "". For example, a list whose first
    // entry has label "M" seeds the size state with "M" before the flow emits.
    val sizeLabel = freeProductAvailableChangeSize?.firstOrNull()?.label ?: ""

    // Latest selected size name, starting with the first available size
    val sizeName = promotionCheckoutSizeName?.collectAsState(initial = sizeLabel)

    Column(
        modifier = Modifier
            .background(color = Color.White),
    ) {
        CloseButton(onClose = onClose)

        // A null subtitle is passed as "", which Header treats as blank and does not draw.
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 15.dp, end = 15.dp),
            titleText = promotion.title,
            subTitleText = promotion.subTitle ?: "",
        )

        // The background sits before width and height in the chain, so the gray fill covers the
        // fixed 290x120dp picture area below the 20dp top padding, even where the image does not
        // fill it.
        GiftPicture(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp)
                .background(
                    color = colorResource(id = R.color.cColorGray0_5),
                    shape = RectangleShape,
                )
                .width(290.dp)
                .height(120.dp),
            imgUrl = promotion.imageUrl ?: "",
        )

        // The gift text block appears only when the text is non-null and has at least one
        // non-whitespace character.
        promotion.text?.let { text ->
            if (text.isNotBlank()) {
                GiftTitle(
                    modifier = Modifier
                        .padding(start = 15.dp, top = 20.dp, end = 15.dp)
                        .align(Alignment.CenterHorizontally),
                    descriptionText = text,
                )
            }
        }

        // The size selector needs three things: a non-null size list, a non-null flow (otherwise
        // sizeName is null), and a non-blank current value. An empty but non-null list seeds the
        // state with "", so the selector stays hidden until the flow emits a non-blank name.
        freeProductAvailableChangeSize?.let {
            sizeName?.value?.let { optionSize ->
                if (optionSize.isNotBlank()) {
                    TextSize(
                        text = optionSize,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 20.dp)
                            .clickable {
                                // Tapping the selector does nothing when clickSelectSize is null.
                                clickSelectSize?.invoke()
                            },
                    )
                }
            }
        }

        // The bottom gap is removed only when a non-blank note follows and no sizes are available.
        // For example, note "Gift wrap" with a null list gives 0dp, and the note's own 10dp
        // padding spaces it. A blank note, or any non-empty size list, keeps 20dp.
        val paddingBottom =
            if (!promotion.note.isNullOrBlank() && freeProductAvailableChangeSize.isNullOrEmpty()) 0.dp else 20.dp

        // The label falls back to the string resource text_continue when the promotion has no
        // continueLabel.
        ButtonContinue(
            modifier = Modifier
                .padding(top = 20.dp, bottom = paddingBottom)
                .width(180.dp)
                .height(40.dp)
                .align(Alignment.CenterHorizontally)
                .background(color = Color.White, shape = RectangleShape),
            onClickContinue = onClickContinue,
            onClose = onClose,
            isAddToBag = isAddToBag,
            buttonLabel = promotion.continueLabel ?: stringResource(R.string.text_continue),
            sizeName = sizeName,
        )

        // Any non-null note renders here, including a blank one. Only the padding rule above
        // checks for blankness.
        promotion.note?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.cColorWhite),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.open_sauce_sans_medium, FontWeight.Medium)),
                textAlign = TextAlign.Center,
            )
        }
    }
}

// ====================================================================
// Dialog Wrapper
// ====================================================================
@Composable
fun FreeProductPopupDialog(
    promotion: ViewPromotion,
    onClose: () -> Unit,
    onClickContinue: () -> Unit,
    isAddToBag: Boolean,
    freeProductAvailableChangeSize: List<ViewFreeProductAvailableChangeSize>?,
    clickSelectSize: (() -> Unit)?,
    promotionCheckoutSizeName: SharedFlow<String>?,
) {
    // Dialog dismissal, by back press or an outside tap under Dialog's default properties, goes to
    // the same onClose used by the close button.
    Dialog(
        onDismissRequest = onClose,
    ) {
        // Width is fixed at 340dp and height follows the content. The Surface's shape and color
        // come from MaterialTheme, drawn over the white rounded background set in the modifier.
        Surface(
            modifier = Modifier
                .width(340.dp)
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp),
                ),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface,
            elevation = 24.dp,
        ) {
            FreeProductPopup(
                promotion = promotion,
                onClose = onClose,
                onClickContinue = onClickContinue,
                isAddToBag = isAddToBag,
                freeProductAvailableChangeSize = freeProductAvailableChangeSize,
                clickSelectSize = clickSelectSize,
                promotionCheckoutSizeName = promotionCheckoutSizeName,
            )
        }
    }
}

/**
 * Preview that renders only the size selector box with the label "M" inside AppTheme.
 */
@Preview(showBackground = true)
@Composable
fun SelectSize() {
    AppTheme {
        TextSize(text = "M")
    }
}

/**
 * Returns a fixed ViewPromotion built from positional arguments, so which value lands in which
 * field follows the ViewPromotion constructor order. It carries exactly one
 * ViewFreeProductAvailableChangeSize entry.
 */
fun getExampleData(): ViewPromotion {
    return ViewPromotion(
        "PROMO2025",
        "Summer Sale",
        "vdfvdfvdfvddfvd",
        "https://example.com/promo_image.jpg",
        "Limited Offer",
        "Exclusive deal for this month",
        "Summer Sale Banner",
        "Shop Now",
        "dfvdfvfvdf",
        listOf(
            ViewFreeProductAvailableChangeSize(
                "555",
                "3333",
                false,
            )
        ),
        "CART789",
    )
}

/**
 * Draws a 180x32dp bordered box with the size text aligned to the start and a gray dropdown
 * chevron aligned to the end. It has no click handling of its own; callers add it through
 * modifier, as FreeProductPopup does.
 */
@Composable
fun TextSize(
    text: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = colorResource(R.color.cColorGray1),
                shape = RoundedCornerShape(2.dp),
            )
            .width(180.dp)
            .height(32.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(4.dp),
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp),
            color = Color.Black,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Start,
            style = TextStyle(fontSize = 12.sp),
        )
        // The chevron gets 5dp on its end side in left-to-right layouts and 5dp on its start side
        // in right-to-left layouts, with 0dp on the other side in both cases.
        Icon(
            painter = painterResource(id = R.drawable.down),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(
                    start = if (LocalLayoutDirection.current == LayoutDirection.Rtl) 5.dp else 0.dp,
                    end = if (LocalLayoutDirection.current == LayoutDirection.Ltr) 5.dp else 0.dp,
                )
                .size(20.dp),
            tint = Color.Gray,
        )
    }
}

/**
 * Centered 13sp medium-weight text colored with cColorWhite, used for the promotion's gift
 * description.
 */
@Composable
fun GiftTitle(
    modifier: Modifier,
    descriptionText: String,
) {
    Text(
        text = descriptionText,
        modifier = modifier,
        color = colorResource(id = R.color.cColorWhite),
        fontSize = 13.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.open_sauce_sans_medium, FontWeight.Medium)),
        textAlign = TextAlign.Center,
    )
}

/**
 * Renders a flat pill-shaped button. When isAddToBag is true, it has a dark red fill and white
 * content, and a click calls onClickContinue. Otherwise, it has a white fill, dark red content and
 * a 1dp dark red border, and a click calls onClose. Every press-state branch yields the same
 * colors as the unpressed one for the same isAddToBag value.
 */
@Composable
fun ButtonContinue(
    modifier: Modifier,
    onClickContinue: () -> Unit,
    onClose: () -> Unit,
    isAddToBag: Boolean,
    buttonLabel: String,
    sizeName: State<String>?,
) {
    // The source is remembered so the same instance survives recomposition. It is passed to
    // Button, which lets collectIsPressedAsState observe that button's presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (isAddToBag && isPressed) colorResource(R.color.cColorDarkRed)
        else if (isAddToBag && !isPressed) colorResource(R.color.cColorDarkRed)
        else if (!isAddToBag && isPressed) Color.White
        else Color.White

    val contentColor = if (isAddToBag && isPressed) Color.White
        else if (isAddToBag && !isPressed) Color.White
        else if (!isAddToBag && isPressed) colorResource(R.color.cColorDarkRed)
        else colorResource(R.color.cColorDarkRed)
    val buttonColor = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
    // The Int overload of RoundedCornerShape takes a percentage, so 50 rounds each end into a half
    // circle at any button size.
    val shape = RoundedCornerShape(50)
    val border = if (isAddToBag) null else BorderStroke(1.dp, colorResource(R.color.cColorDarkRed))
    // All three elevations are zero, so the button casts no shadow in any state.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
    )
    Button(
        onClick = {
            if (isAddToBag) onClickContinue() else onClose()
        },
        modifier = modifier,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = buttonColor,
    ) {
        // The text color is set explicitly to contentColor, matching the colors passed to Button.
        Text(
            text = buttonLabel,
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.open_sauce_sans_medium, FontWeight.Medium)),
        )
    }
}

/**
 * Centers a 17sp title, then an optional subtitle capped at two lines within 200dp. The subtitle
 * is skipped when it is empty or whitespace only.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    titleText: String,
    subTitleText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = titleText,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.cColorWhite),
            fontSize = 17.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.open_sauce_sans_medium, FontWeight.Medium)),
            textAlign = TextAlign.Center,
        )

        if (!subTitleText.isBlank()) {
            Text(
                text = subTitleText,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.CenterHorizontally)
                    .width(200.dp),
                color = colorResource(id = R.color.cColorWhite),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.open_sauce_sans_medium, FontWeight.Medium)),
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}

/**
 * Loads the image from the given URL through rememberUrlPainter and applies the caller's modifier
 * unchanged, so sizing and background come from FreeProductPopup.
 */
@Composable
fun GiftPicture(
    modifier: Modifier,
    imgUrl: String,
) {
    Image(
        painter = rememberUrlPainter(imgUrl),
        contentDescription = "",
        modifier = modifier,
    )
}

/**
 * A full-width 36dp-high row with a 35dp close image at its end. Only the image is clickable, and
 * a tap calls onClose.
 */
@Composable
fun CloseButton(
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp),
    ) {
        Image(
            painter = painterResource(id = R.drawable.rounded_gray_4),
            contentDescription = "close",
            modifier = Modifier
                .padding(top = 10.dp, end = 12.dp)
                .align(Alignment.CenterEnd)
                .size(35.dp)
                .clickable { onClose() },
        )
    }
}
