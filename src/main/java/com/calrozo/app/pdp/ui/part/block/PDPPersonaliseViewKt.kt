/*
 * Builds the product personalisation panel in Compose from a ViewProductPersonalisedAttributes
 * model: colour swatches, font buttons, a name and a message input, and a date-of-birth picker.
 * PDPPersonaliseView keeps one ViewPersonalisedProductConfig in remembered state. On every pick or
 * text change it replaces that config with a copy and passes the new copy to onUpdateConfig, so
 * the caller receives the whole config each time rather than a single changed field. ColorItem and
 * FontItem hold no selection of their own; the parent owns it and passes it back through
 * isSelected. DateOfBirth keeps its chosen millis only for display and opens DatePickerDialog,
 * whose millis flow up to the parent, which turns them into a yyyy-MM-dd string. On each
 * composition the panel also shows or hides the hosting fragment's bottom bar based on keyboard
 * and focus state.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.part.DefaultTextField
import com.calrozo.app.core.ui.part.keyboardAsState
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.pdp.ui.FontConfig
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttribute
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributeValue
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes
import com.calrozo.app.pdp.ui.part.EmojiFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Parses "rgba(r,g,b,a)" or any format accepted by [android.graphics.Color.parseColor] into an ARGB int. */
fun parseRgbaColor(rgba: String?): Int {
    // Expects integer r, g and b and an integer or decimal alpha, with optional spaces after the
    // commas only. Because find is used instead of a whole-string match, the pattern can also
    // match inside a longer string.
    val rgbaRegex = """rgba\((\d+),\s*(\d+),\s*(\d+),\s*(\d+(\.\d+)?)\)""".toRegex()
    // A null input is searched as an empty string, which cannot match, so it falls through to the
    // parseColor branch with the original value.
    val matchResult = rgbaRegex.find(rgba?: "")

    return if (matchResult != null) {
        // Only the first four groups are destructured; group 5 captures just the decimal part of
        // alpha and is not used on its own.
        val (r, g, b, a) = matchResult.destructured
        // Alpha is scaled from 0..1 to 0..255 and truncated, so "rgba(255, 0, 0, 0.5)" gives alpha
        // 127 (0.5 * 255 = 127.5), red 255, green 0, blue 0. Note that argb takes alpha first.
        android.graphics.Color.argb(
            (a.toFloat() * 255).toInt(),
            r.toInt(),
            g.toInt(),
            b.toInt()
        )
    } else {
        // Handles hex strings such as "#ffffff" or "#6dcff6" from the preview data; parseColor
        // throws IllegalArgumentException for strings it does not recognise.
        android.graphics.Color.parseColor(rgba)
    }
}

/** Renders a single colour swatch circle with selection ring. */

@Composable
fun ColorItem(
    value: ViewProductPersonalisedAttributeValue,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The swatch colour is parsed once per composition and compared with Color.White by exact
    // value. Only fully opaque white, such as "#ffffff" or "rgba(255,255,255,1)", takes the
    // white-outline paths below.
    val color = Color(parseRgbaColor(value.additionalCode))
    // Remembered so the same source survives recomposition; it is used only by the selected
    // swatch, whose click has indication = null and so shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A white swatch needs a visible outline when selected
    val borderColor = if (isSelected && color == Color.White) {
        colorResource(2131100565)
    } else {
        Color.Transparent
    }

    // Both states take the same 24dp outer box, so selecting a swatch does not shift the FlowRow
    // layout. When selected, the swatch becomes a ring around a smaller filled circle; when not
    // selected, it is a solid circle.
    if (isSelected) {
        Box(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .border(1.dp, colorResource(2131100564), CircleShape)
                .clickable(interactionSource = interactionSource, indication = null) { onClick() }
        ) {
            // The 16dp inner circle leaves a 4dp gap on each side inside the 24dp ring. It paints
            // the same parsed colour as color and carries borderColor, which is transparent unless
            // the swatch is white.
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .align(Alignment.Center)
                    .background(Color(parseRgbaColor(value.additionalCode)), CircleShape)
                    .border(1.dp, borderColor, CircleShape)
            )
        }
    } else {
        // An unselected white swatch gets a permanent 1dp outline using the same colour resource
        // that the selected white inner circle uses.
        if (color == Color.White) {
            Box(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .background(color, CircleShape)
                    .border(1.dp, colorResource(2131100565), CircleShape)
                    .clickable { onClick() }
            )
        } else {
            // All other unselected swatches have no border and use the plain clickable overload,
            // so they keep the default click indication, unlike the selected swatch.
            Box(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .background(color, CircleShape)
                    .clickable { onClick() }
            )
        }
    }
}

/** Renders a single font-selection button. */

@Composable
fun FontItem(
    value: ViewProductPersonalisedAttributeValue,
    isSelected: Boolean,
    fontId: Int,
    onClick: () -> Unit
) {
    // Remembered across recomposition and paired with indication = null below, so font buttons
    // show no ripple on click.
    val interactionSource = remember { MutableInteractionSource() }
    // The border colour is the only visual difference between a selected and an unselected font
    // button.
    val borderColor = if (isSelected) {
        colorResource(2131100564)
    } else {
        colorResource(2131100563)
    }

    Box(
        modifier = Modifier
            .border(1.dp, borderColor, RoundedCornerShape(2.dp))
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
    ) {
        // Each label is drawn in the font it names, using the font resource ID the caller resolved
        // through FontConfig.getFontId. With a 16sp line height plus 24dp top and bottom padding,
        // every button is about 64dp tall.
        Text(
            text = value.label,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            style = LocalTextStyle.current.copy(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(listOf(Font(fontId))),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
    }
}

/** Date-of-birth picker field; opens [DatePickerDialog] on click and emits selected date as epoch millis. */

@Composable
fun DateOfBirth(dateOfBirthAttribute : ViewProductPersonalisedAttribute,
                onDateSelected: (Long) -> Unit) {
    // 0L means no date chosen and leaves the field blank. The value starts at 0L each time
    // DateOfBirth enters composition and is not seeded from the attribute.
    var selectedDate by remember { mutableLongStateOf(0L) }
    // Controls whether DatePickerDialog is in composition; set by tapping the field and cleared
    // only through the dialog's onDismiss.
    var showDatePickerDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {
        // The header row shows an icon and the attribute label. The icon's content description
        // uses the same string resource as the label fallback.
        Row {
            Icon(
                painter = painterResource(2131231611),
                contentDescription = stringResource(2132017634),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(24.dp)
                    .height(24.dp)
            )
            Text(
                text = dateOfBirthAttribute.label ?: stringResource(2132017634),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                style = LocalTextStyle.current.copy(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
        }

        // Border is applied before clip, and clip before clickable, so the touch ripple follows
        // the 24dp rounded corners. The whole pill acts as the tap target that opens the dialog.
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .border(1.dp, colorResource(2131100687), RoundedCornerShape(24.dp))
                .clip(RoundedCornerShape(24.dp))
                .clickable { showDatePickerDialog = true }
        ) {
            // Uses the device's default locale and UTC, matching the picker's UTC millis. For
            // example, 5 March 2020 is shown as "05/03/2020".
            val dateFormat = SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }

            // Set formatted date for display
            val formattedDate = if (selectedDate != 0L) {
                dateFormat.format(Date(selectedDate))
            } else {
                ""
            }

            // The date text starts at the left edge with 8dp horizontal padding plus an extra 5dp
            // at the start, giving a 13dp leading inset. When nothing has been picked, the text is
            // an empty string.
            Text(
                text = formattedDate,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(start = 5.dp),
                style = LocalTextStyle.current.copy(
                    color = colorResource(2131099782),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            )
        }

        // The validation message is rendered beneath the field only when the attribute supplies
        // one. This file only displays it and never sets it.
        if (dateOfBirthAttribute.validationMessage != null) {
            Text(
                text = dateOfBirthAttribute.validationMessage,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 4.dp),
                style = LocalTextStyle.current.copy(
                    color = colorResource(2131099778),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
        }
    }

    // On a pick, the local selectedDate is updated first so the field redraws, and then the millis
    // are forwarded. The confirm button calls onDismiss right after onDateSelected, so both
    // confirm and cancel end with the flag cleared.
    if (showDatePickerDialog) {
        DatePickerDialog(onDateSelected = { date ->
            selectedDate = date
            onDateSelected(date)
        }, onDismiss = {
            showDatePickerDialog = false
        })
    }

}

/** Material3 date picker dialog that blocks future dates. */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    onDateSelected: (Long) -> Unit,
    onDismiss: () -> Unit
) {
    // Define a SelectableDates object that prevents future dates from being chosen.
    val selectableDatesPastOrPresent = object : SelectableDates {
        /** Only dates up to the current moment are selectable. */
        override fun isSelectableDate(utcTimeMillis: Long): Boolean =
            utcTimeMillis <= System.currentTimeMillis()

        /** Every year is selectable. */
        override fun isSelectableYear(year: Int): Boolean = true
    }
    // Created with no initial selection. Because it is remembered inside this composable, the
    // state is discarded when the dialog leaves composition, so each reopening starts with nothing
    // selected.
    val datePickerState = rememberDatePickerState(
        selectableDates = selectableDatesPastOrPresent
    )

    // The fully qualified Material3 name is required because this function is itself named
    // DatePickerDialog; an unqualified call would resolve to this function. Confirming with no day
    // picked sends 0L, which DateOfBirth and the parent treat as no date.
    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                onDateSelected(datePickerState.selectedDateMillis ?: 0L)
                onDismiss()
            }) {
                // Button labels come from Android's framework OK and Cancel strings, not from app
                // resources.
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                // Cancel only closes the dialog, so the previously shown date and the parent's
                // config stay as they were.
                Text(stringResource(android.R.string.cancel))
            }
        },
        colors = DatePickerDefaults.colors(containerColor = Color.White)
    ) {
        // The mode toggle is hidden, so dates can only be picked from the calendar, not typed.
        // Colours are set on both the dialog container and the picker.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                containerColor = Color.White,
                titleContentColor = Color.Black,
                headlineContentColor = Color.Black,
                weekdayContentColor = Color.Black,
                subheadContentColor = Color.Black,
                navigationContentColor = Color.Black
            )
        )
    }
}

/**
 * Personalisation customisation panel.
 *
 * Renders the font colour and font style pickers, the name and message inputs and the date-of-birth
 * field, and reports every change as a [ViewPersonalisedProductConfig] via [onUpdateConfig].
 * The fragment's bottom bar is hidden while the keyboard is open or [hasFocus] is set.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PDPPersonaliseView(
    personalisedAttributes: ViewProductPersonalisedAttributes,
    productDetailFragment: Fragment,
    hasFocus : Boolean,
    onUpdateConfig: (ViewPersonalisedProductConfig) -> Unit,      // Provides current config to caller
    clearFocus: () -> Unit
) {

    // Seeded from the first allowed value flagged isSelected in each list, with the text and date
    // fields starting null. In the preview data, both White and Blue are flagged, so find returns
    // White. Because remember has no keys, later changes to personalisedAttributes do not reseed
    // this config.
    var config by remember {
        mutableStateOf(
            ViewPersonalisedProductConfig(
                personalisedFontColour = personalisedAttributes.fontColourAttribute?.allowedValues?.find { it.isSelected == true }?.code,
                personalisedFontStyle = personalisedAttributes.fontStyleAttribute?.allowedValues?.find { it.isSelected == true }?.code,
                personalisedText = null,
                personalisedText2 = null,
                personalisedDateOfBirth = null
            )
        )
    }
    // Stores the whole value object rather than just its code, because ColorItem's isSelected is
    // decided by comparing against each rendered value. It starts from the same isSelected match
    // used to seed config.
    var selectedFontColour by remember {
        mutableStateOf(personalisedAttributes.fontColourAttribute?.allowedValues?.find { it.isSelected == true })
    }
    // Serves the same role for font buttons. It also decides the font family used by both text
    // inputs below.
    var selectedFontStyle by remember {
        mutableStateOf(personalisedAttributes.fontStyleAttribute?.allowedValues?.find { it.isSelected == true })
    }

    // Used to drop Compose focus when the keyboard and hasFocus are both off, when the name field
    // receives Back, and it is passed on to both text fields.
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Read as a Boolean that, together with hasFocus, decides which bottom-bar call runs below.
    val keyboardState by keyboardAsState()

    // This runs on every composition, not just on change. productDetailFragment must be a
    // ProductDetailFragment; any other Fragment makes the cast throw ClassCastException. For
    // example, when keyboardState and hasFocus are both false, the bar is shown and focus is
    // cleared.
    if (keyboardState || hasFocus){
        (productDetailFragment as ProductDetailFragment).hideBottomBar()
    } else{
        (productDetailFragment as ProductDetailFragment).showBottomBar(0L, true)
        // In the else branch, the caller's clearFocus runs before Compose focus is dropped, so a
        // field that still holds focus after the keyboard closes also loses it.
        clearFocus()
        focusManager.clearFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        // The section is rendered only when the attribute exists, is not hidden and has a non-null
        // list. These checks let the following lines use the attribute and its list without
        // further null handling.
        if (personalisedAttributes.fontColourAttribute != null && !personalisedAttributes.fontColourAttribute.isHidden
            && personalisedAttributes.fontColourAttribute.allowedValues != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                // Falls back to a string resource when the attribute has no label; the style is
                // shared with the font-style heading.
                Text(
                    text = personalisedAttributes.fontColourAttribute.label ?: stringResource(2132017664),
                    modifier = Modifier.align(Alignment.Start),
                    style = LocalTextStyle.current.copy(
                        color = colorResource(2131099782),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
                // FlowRow wraps swatches onto extra lines when they do not fit, with 16dp gaps
                // both across and between lines.
                FlowRow(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // On click, the selection is set, the value's code is written into a copied
                    // config and then reported. Since config is a state-backed var, onUpdateConfig
                    // reads the copy that was just assigned.
                    personalisedAttributes.fontColourAttribute.allowedValues.forEach { value ->
                        ColorItem(value = value, isSelected = selectedFontColour == value) {
                            selectedFontColour = value
                            config = config.copy(personalisedFontColour = value.code)
                            onUpdateConfig(config)
                        }
                    }
                }
                // Shown only when the font-colour attribute carries a message; it uses the same
                // style as the other attributes' messages.
                if (personalisedAttributes.fontColourAttribute.validationMessage != null) {
                    Text(
                        text = personalisedAttributes.fontColourAttribute.validationMessage,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 4.dp),
                        style = LocalTextStyle.current.copy(
                            color = colorResource(2131099778),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    )
                }
            }
        }

        // Uses the same gate as the colour section: present, not hidden and with a non-null list
        // of allowed values.
        if (personalisedAttributes.fontStyleAttribute != null && !personalisedAttributes.fontStyleAttribute.isHidden
            && personalisedAttributes.fontStyleAttribute.allowedValues != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                Text(
                    text = personalisedAttributes.fontStyleAttribute.label ?: stringResource(2132017635),
                    modifier = Modifier.align(Alignment.Start),
                    style = LocalTextStyle.current.copy(
                        color = colorResource(2131099782),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
                FlowRow(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Values whose code has no mapping in FontConfig.getFontId are skipped and get
                    // no button. Such a value can still be the preselected style seeded into
                    // config at start.
                    personalisedAttributes.fontStyleAttribute.allowedValues.forEach { value ->
                        FontConfig.getFontId(value.code)?.let { fontId ->
                            FontItem(value = value, isSelected = selectedFontStyle == value, fontId = fontId) {
                                // Same order as the colour swatches: update the selection, copy
                                // the config with the new code, then report the full config.
                                selectedFontStyle = value
                                config = config.copy(personalisedFontStyle = value.code)
                                onUpdateConfig(config)
                            }
                        }
                    }
                }
                if (personalisedAttributes.fontStyleAttribute.validationMessage != null) {
                    Text(
                        text = personalisedAttributes.fontStyleAttribute.validationMessage,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 4.dp),
                        style = LocalTextStyle.current.copy(
                            color = colorResource(2131099778),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    )
                }
            }
        }

        // Font of the selected style, applied to the text inputs
        val fontId = if (selectedFontStyle != null) {
            // The !! relies on the null check just above; a delegated var such as
            // selectedFontStyle cannot be smart-cast. The result is null when no style is selected
            // or its code is unmapped.
            FontConfig.getFontId(selectedFontStyle!!.code)
        } else {
            null
        }

        // The name input is built only when the attribute exists and is not hidden; a null
        // valueLimit adds no length filter and no limit hint.
        if (personalisedAttributes.nameAttribute != null && !personalisedAttributes.nameAttribute.isHidden) {
            // Each filter is a String predicate, with the emoji filter always first. With
            // valueLimit 10 from the preview data, an 11-character input fails the length check,
            // which counts UTF-16 units.
            val filtersList = mutableListOf<(String) -> Boolean>(EmojiFilter::filter)
            if (personalisedAttributes.nameAttribute.valueLimit != null) {
                // The lambda captures valueLimit from the attribute, which was null-checked on the
                // line above.
                filtersList.add { it.length <= personalisedAttributes.nameAttribute.valueLimit }
            }
            // The two branches differ only in fontFamily: a known selected font is applied to the
            // input, otherwise the inherited family is kept.
            val textStyle = if (fontId != null) {
                LocalTextStyle.current.copy(
                    color = colorResource(2131099782),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(listOf(Font(fontId))),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            } else {
                LocalTextStyle.current.copy(
                    color = colorResource(2131099782),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            }
            // The first argument receives each new text, writes it as personalisedText into a
            // copied config and then reports it, following the same order as the pickers.
            DefaultTextField(
                { text ->
                    config = config.copy(personalisedText = text)
                    onUpdateConfig(config)
                },
                filtersList,
                Modifier
                    .padding(top = 24.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState -> focusState.isFocused }
                    .onKeyEvent { event ->
                        // Back key leaves the field
                        if (event.key.nativeKeyCode == android.view.KeyEvent.KEYCODE_BACK) {
                            // Back clears focus and returns true so the event is consumed; any
                            // other key returns false and passes on. Only the name field has this
                            // handler.
                            focusManager.clearFocus()
                            true
                        } else {
                            false
                        }
                    },
                personalisedAttributes.nameAttribute.label ?: stringResource(2132017637),
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                if (personalisedAttributes.nameAttribute.valueLimit != null) {
                    // The name and message fields share this format string, each filled with its
                    // own valueLimit; when no limit is set, no hint is passed.
                    stringResource(2132017638, personalisedAttributes.nameAttribute.valueLimit)
                } else {
                    null
                },
                personalisedAttributes.nameAttribute.validationMessage,
                SolidColor(colorResource(2131100590)),
                focusManager,
                textStyle
            )
        }

        // Built like the name field, but with sentence capitalisation, no explicit keyboard type
        // and no Back-key handler.
        if (personalisedAttributes.messageAttribute != null && !personalisedAttributes.messageAttribute.isHidden) {
            val filtersList = mutableListOf<(String) -> Boolean>(EmojiFilter::filter)
            if (personalisedAttributes.messageAttribute.valueLimit != null) {
                filtersList.add { it.length <= personalisedAttributes.messageAttribute.valueLimit }
            }
            val textStyle = if (fontId != null) {
                LocalTextStyle.current.copy(
                    color = colorResource(2131099782),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(listOf(Font(fontId))),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            } else {
                LocalTextStyle.current.copy(
                    color = colorResource(2131099782),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            }
            // The first argument stores the text as personalisedText2; like the name field, this
            // field is given focusRequester.
            DefaultTextField(
                { text ->
                    config = config.copy(personalisedText2 = text)
                    onUpdateConfig(config)
                },
                filtersList,
                Modifier
                    .padding(top = 24.dp)
                    .focusRequester(focusRequester),
                personalisedAttributes.messageAttribute.label ?: stringResource(2132017636),
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                if (personalisedAttributes.messageAttribute.valueLimit != null) {
                    stringResource(2132017638, personalisedAttributes.messageAttribute.valueLimit)
                } else {
                    null
                },
                personalisedAttributes.messageAttribute.validationMessage,
                SolidColor(colorResource(2131100590)),
                focusManager,
                textStyle
            )
        }

        // The date-of-birth section appears only when the attribute exists and is not hidden; it
        // receives raw epoch millis from DateOfBirth.
        if (personalisedAttributes.dateOfBirthAttribute != null && !personalisedAttributes.dateOfBirthAttribute.isHidden) {
            DateOfBirth(personalisedAttributes.dateOfBirthAttribute) { date ->
                if (date != 0L) {
                    // Formats in UTC to match the picker's UTC millis, with an English locale so
                    // the digits do not depend on the device locale. For example, 1583366400000
                    // becomes "2020-03-05".
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    config = config.copy(personalisedDateOfBirth = dateFormat.format(date))
                } else {
                    // 0L, sent when OK is pressed without a pick, clears the stored date instead
                    // of recording 1970-01-01.
                    config = config.copy(personalisedDateOfBirth = null)
                }
                onUpdateConfig(config)
            }
        }
    }
}

/**
 * Design-time preview that renders the panel from inline JSON.
 */
@Composable
@Preview("Personalise View")
fun PDPPersonaliseViewPreview1() {
    // Sample data with two colours flagged isSelected, including a repeated White entry, plus a
    // hidden-false name limit of 10 and a message limit of 1000.
    val fontcolour = """{
            "fontColourAttribute": {
                "allowedValues": [
                    {
                        "code": "White",
                        "label": "White",
                        "isSelected": true,
                        "additionalCode": "#ffffff"
                    },
                    {
                        "code": "White",
                        "label": "White",
                        "isSelected": false,
                        "additionalCode": "#ffffff"
                    },
                    {
                        "code": "Charcoal",
                        "label": "Charcoal",
                        "isSelected": false,
                        "additionalCode": "#ffffff"
                    },
                    {
                        "code": "Blue",
                        "label": "Blue",
                        "isSelected": true,
                        "additionalCode": "#6dcff6"
                    }
                ],
                "value": null,
                "validations": [],
                "valueLimit": 255,
                "isRequired": true,
                "isHidden": false
            },
            "fontStyleAttribute": {
                "allowedValues": [
                    {
                        "code": "NOTO_SANS",
                        "label": "Noto Sans",
                        "isSelected": true,
                        "additionalCode": null
                    },
                     {
                        "code": "NOTO_SERIF",
                        "label": "Noto Serif",
                        "isSelected": false,
                        "additionalCode": null
                    }
                ],
                "value": null,
                "validations": [],
                "valueLimit": 255,
                "isRequired": true,
                "isHidden": false
            },
            "nameAttribute": {
                "allowedValues": null,
                "value": null,
                "validations": [],
                "valueLimit": 10,
                "isRequired": true,
                "isHidden": false
            },
            "messageAttribute": {
                "allowedValues": null,
                "value": null,
                "validations": [],
                "valueLimit": 1000,
                "isRequired": true,
                "isHidden": false
            },
            "dateOfBirthAttribute": {
                "allowedValues": null,
                "value": null,
                "validations": [
                    "date"
                ],
                "valueLimit": 255,
                "isRequired": true,
                "isHidden": false
            }
        }"""
    // JsonHelper returns a nullable result here, which is why the preview uses !! below.
    val fontItem = JsonHelper.fromJson(fontcolour, ViewProductPersonalisedAttributes::class.java)

    AppTheme {
        // The callbacks are no-ops and hasFocus is false, so the panel follows its showBottomBar
        // branch unless the keyboard state reports true.
        PDPPersonaliseView(
            personalisedAttributes = fontItem!!,
            productDetailFragment = null as Fragment,
            hasFocus = false,
            onUpdateConfig = {},
            clearFocus = {}
        )
    }
}
