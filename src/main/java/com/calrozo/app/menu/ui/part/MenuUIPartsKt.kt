/*
 * Compose building blocks for menu and settings screens. BottomSheetDialog is a full-screen dialog
 * that pins its content to the bottom and dismisses on outside taps. The remaining composables are
 * fixed 80dp rows, each built as a Box with a ripple-free clickable that passes its model, or
 * nothing, back to the caller's callback; the rows hold no state of their own. The settings rows
 * split their width into two equal-weight halves, a label on the left and the current value on the
 * right. The country-aware rows find a flag drawable at runtime from the customer's country and
 * draw it only when that resource exists. The preview renders MenuItem for each entry of
 * MenuDebugConfig.config.
 */
@file:JvmName("MenuUIPartsKt")

package com.calrozo.app.menu.ui.part

import android.annotation.SuppressLint
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calrozo.app.R
import com.calrozo.app.core.AndroidResourcesHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.menu.ui.MenuDebugConfig
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem

/**
 * Shows arbitrary content in a Dialog and anchors it to the bottom edge. onDismissRequest is wired
 * twice: to the Dialog itself (back press, outside touch) and to the full-size Box below, so a tap
 * anywhere in the window's empty area also closes it.
 */
@Composable
public fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    dialogContent: @Composable () -> Unit,
) {
    // usePlatformDefaultWidth = false lifts the platform's default width limit on dialog windows,
    // so the Box below can fill the full window width instead of a centred card.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The Box fills the whole dialog and handles taps with no ripple (indication = null),
        // acting as a dismiss scrim. Child content that does not consume pointer input lets taps
        // fall through to this handler, so a tap on a non-clickable part of dialogContent also
        // dismisses.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onDismissRequest
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // BottomCenter alignment of the parent Box is what places the content at the bottom of
            // the screen like a sheet.
            dialogContent()
        }
    }
}

/**
 * Contact row with a phone icon and localized label on the start side and the phone number in bold
 * hint colour on the end side. The number is only displayed; the tap passes nothing, so the caller
 * must already know what to do with it.
 */
@Composable
public fun MenuCallUsItem(
    phoneNumber: String,
    onClick: () -> Unit
) {
    // The row template repeated by every composable here: full width, fixed 80dp height, tap
    // handler with no ripple. clickable and background come before padding, so both the tap area
    // and the white fill cover the 30dp side insets as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        // Icon and label are grouped in a Row aligned CenterStart, while the number is a separate
        // child of the Box aligned CenterEnd; the two sides are positioned independently rather
        // than sharing a Row.
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            Image(
                painter = painterResource(R.drawable.menu_item_phone_app),
                contentDescription = stringResource(R.string.Call_us),
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )

            Text(
                text = stringResource(R.string.Call_us),
                modifier = Modifier
                    .padding(start = 14.dp),
                style = LocalTextStyle.current.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(R.color.color_text_primary),
                    lineHeight = 16.sp
                )
            )
        }

        Text(
            text = phoneNumber,
            modifier = Modifier.align(Alignment.CenterEnd),
            style = LocalTextStyle.current.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.color_text_hint)
            )
        )
    }
}

/**
 * Generic menu row whose look is partly driven by the model. backgroundColor and nameColor are
 * colour strings parsed by android.graphics.Color.parseColor (for example "#FF0000" gives opaque
 * red; #RRGGBB and #AARRGGBB forms are accepted) and null falls back to the white and primary-text
 * resources. parseColor throws IllegalArgumentException on a string it cannot parse, so a non-null
 * value must be a valid colour.
 */
@Composable
public fun MenuItem(
    menuItem: ViewMenuItem,
    onClick: (ViewMenuItem) -> Unit,
    isDetailsMenu: Boolean = true
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick(menuItem) }
            )
            .background(
                if (menuItem.backgroundColor != null) Color(AndroidColor.parseColor(menuItem.backgroundColor))
                else colorResource(R.color.color_white)
            )
            .padding(start = 30.dp, end = 30.dp)
    ) {
        // The 40dp end padding keeps the name clear of the 20dp arrow aligned CenterEnd. When
        // isNameBold is set, the weight becomes Medium and a zero-offset shadow with 1f blur, in
        // the text's own primary colour, is drawn behind the glyphs to thicken them further.
        Text(
            text = menuItem.name,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 40.dp),
            style = LocalTextStyle.current.copy(
                fontSize = 15.sp,
                fontWeight = if (menuItem.isNameBold) FontWeight.Medium else FontWeight.Normal,
                color = if (menuItem.nameColor != null) Color(AndroidColor.parseColor(menuItem.nameColor))
                else colorResource(R.color.color_text_primary),
                lineHeight = 16.sp,
                shadow = if (menuItem.isNameBold) Shadow(
                    color = colorResource(R.color.color_text_primary),
                    offset = Offset(0f, 0f),
                    blurRadius = 1f
                ) else null
            )
        )

        // isDetailsMenu defaults to true; passing false only removes the trailing arrow, and the
        // name keeps its 40dp end padding either way.
        if (isDetailsMenu) {
            Image(
                painter = painterResource(R.drawable.menu_item_arrow),
                contentDescription = menuItem.name,
                modifier = Modifier
                    .width(20.dp)
                    .height(18.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Same layout as MenuItem, but for an additional-item group: shows itemGroup.label with fixed
 * white background and primary text colour, with no colour overrides or bold handling. The lint
 * suppression covers the MutableInteractionSource created inline in the clickable below.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
public fun MenuItemChild(
    itemGroup: ViewMainMenuAdditionalItemGroup,
    onClick: (ViewMainMenuAdditionalItemGroup) -> Unit,
    isDetailsMenu: Boolean = true
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick(itemGroup) }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        Text(
            text = itemGroup.label,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 40.dp),
            style = LocalTextStyle.current.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(R.color.color_text_primary),
                lineHeight = 16.sp
            )
        )

        // As in MenuItem, the arrow is shown unless the caller passes isDetailsMenu = false.
        if (isDetailsMenu) {
            Image(
                painter = painterResource(R.drawable.menu_item_arrow),
                contentDescription = itemGroup.label,
                modifier = Modifier
                    .width(20.dp)
                    .height(18.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Live chat row: a 20dp icon and the localized label on the start side, nothing on the end side.
 * The callback takes no argument.
 */
@Composable
public fun MenuLiveChatItem(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            Image(
                painter = painterResource(R.drawable.menu_item_live_chat),
                contentDescription = stringResource(R.string.Live_chat),
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
            )

            Text(
                text = stringResource(R.string.Live_chat),
                modifier = Modifier
                    .padding(start = 14.dp),
                style = LocalTextStyle.current.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(R.color.color_text_primary),
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * Settings row for the country. The name sits in the left half in hint colour; the right half
 * shows the customer's flag, when one is found, followed by the current value label. The displayed
 * flag comes from customer.environment.country, while the text comes from menuItem.value.label, so
 * the two are supplied separately by the caller.
 */
@Composable
public fun MenuSettingCountryItem(
    menuItem: ViewMenuSettingsItem,
    customer: Customer,
    onClick: (ViewMenuSettingsItem) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick(menuItem) }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        // Both children get weight(1f), so the row is split into equal halves after the 30dp side
        // padding; the right half adds 12dp start padding, which makes its content narrower than
        // the left.
        Row(modifier = Modifier.fillMaxHeight()) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                Text(
                    text = menuItem.name,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = LocalTextStyle.current.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(R.color.color_text_hint),
                        lineHeight = 16.sp
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag drawable is looked up by the customer's country code.
                val decrIcon = LocalContext.current.resources.getIdentifier(
                    "flag_${customer.environment.country.lowercase()}",
                    "drawable",
                    LocalContext.current.packageName
                )
                // getIdentifier returns 0 when no drawable matches the built name. The flag is
                // drawn only when AndroidResourcesHelper.isResourceExist accepts the id, so an
                // unknown country simply omits the icon. For example, a country of "DE" becomes
                // "flag_de"; Kotlin's lowercase() is locale-invariant, so the name does not vary
                // with the device language.
                if (AndroidResourcesHelper.isResourceExist(decrIcon, LocalContext.current)) {
                    Image(
                        painter = painterResource(id = decrIcon),
                        contentDescription = menuItem.name,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(22.dp)
                            .height(22.dp)
                    )
                }
                // A single line ending in an ellipsis keeps a long value inside the right half;
                // when a flag is shown, the text gets what remains after the 22dp icon and its
                // 16dp end padding.
                Text(
                    text = menuItem.value.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(R.color.color_text_primary),
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Currency variant of the settings row: the same two equal halves as the country row, but without
 * a flag, and both texts use Normal weight.
 */
@Composable
public fun MenuSettingCurrencyItem(
    menuItem: ViewMenuSettingsItem,
    onClick: (ViewMenuSettingsItem) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick(menuItem) }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        Row(modifier = Modifier.fillMaxHeight()) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                Text(
                    text = menuItem.name,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = LocalTextStyle.current.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(R.color.color_text_hint),
                        lineHeight = 16.sp
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Single line with ellipsis, so a long currency label is cut at the right half's
                // edge instead of wrapping past the fixed 80dp height.
                Text(
                    text = menuItem.value.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(R.color.color_text_primary),
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Language variant of the settings row. A fixed language icon is loaded through Glide before the
 * value label. Here the name uses Normal weight while the value uses Medium.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
public fun MenuSettingLanguageItem(
    menuItem: ViewMenuSettingsItem,
    onClick: (ViewMenuSettingsItem) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick(menuItem) }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        Row(modifier = Modifier.fillMaxHeight()) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                Text(
                    text = menuItem.name,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = LocalTextStyle.current.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(R.color.color_text_hint),
                        lineHeight = 16.sp
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Glide loads a local drawable resource id here. dontTransform() clears Glide's
                // transformations, so the image is not cropped or scaled by a default
                // transformation. Only the width (26dp) is set.
                GlideImage(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .width(26.dp),
                    contentDescription = menuItem.name,
                    model = R.drawable.menu_item_change_language,
                    requestBuilderTransform = { it.dontTransform() }
                )
                Text(
                    text = menuItem.value.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(R.color.color_text_primary),
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Entry row that leads into settings. A 36dp icon slot holds the settings gear at its start and
 * the customer's flag at its end; the name follows, and a trailing arrow is always shown.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
public fun SettingsMenuItem(
    menuItem: ViewMenuItem,
    customer: Customer,
    onClick: (ViewMenuItem) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick(menuItem) }
            )
            .background(colorResource(R.color.color_white))
            .padding(start = 30.dp, end = 30.dp)
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            // Both icons are 22dp inside a 36dp box, so they overlap by 8dp. The flag is composed
            // after the gear, so it draws on top of it as a badge.
            Box(modifier = Modifier.width(36.dp)) {
                GlideImage(
                    modifier = Modifier
                        .width(22.dp)
                        .height(22.dp)
                        .align(Alignment.CenterStart),
                    contentDescription = menuItem.name,
                    model = R.drawable.menu_item_settings,
                    requestBuilderTransform = { it.dontTransform() }
                )

                // The flag drawable is looked up by the customer's country code.
                val decrIcon = LocalContext.current.resources.getIdentifier(
                    "flag_${customer.environment.country.lowercase()}",
                    "drawable",
                    LocalContext.current.packageName
                )
                // Same lookup rule as the country row: a missing or unresolved flag leaves only
                // the gear in the slot.
                if (AndroidResourcesHelper.isResourceExist(decrIcon, LocalContext.current)) {
                    Image(
                        painter = painterResource(id = decrIcon),
                        contentDescription = menuItem.name,
                        modifier = Modifier
                            .width(22.dp)
                            .height(22.dp)
                            .align(Alignment.CenterEnd)
                    )
                }
            }

            // The 10dp start padding is measured from the end of the 36dp icon slot, not from the
            // icons themselves.
            Text(
                text = menuItem.name,
                modifier = Modifier
                    .padding(start = 10.dp),
                style = LocalTextStyle.current.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.color_text_primary),
                    lineHeight = 16.sp
                )
            )
        }

        // Unlike MenuItem, this arrow has no isDetailsMenu switch and is 20dp tall instead of
        // 18dp.
        Image(
            painter = painterResource(R.drawable.menu_item_arrow),
            contentDescription = menuItem.name,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Design-time preview only. For each entry of MenuDebugConfig.config it emits a separate
 * LazyColumn holding a divider and a MenuItem with a no-op click, so entries must be ViewMenuItem
 * values. Only the MenuItem variant is exercised.
 */
@Composable
@Preview
public fun menuUiPreview() {
    for (item in MenuDebugConfig.config) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The divider comes before each row, so the first entry also has a line above it.
            item {
                HorizontalDivider()
            }
            item {
                MenuItem(
                    menuItem = item,
                    onClick = {}
                )
            }
        }
    }
}
