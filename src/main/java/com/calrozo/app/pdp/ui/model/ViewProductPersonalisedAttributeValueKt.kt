/*
 * Maps a domain personalisation value to its view counterpart, copying code, label, selection
 * state and additional code unchanged.
 */
@file:JvmName("ViewProductPersonalisedAttributeValueKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttributeValue

fun ProductPersonalisedAttributeValue.toViewProductPersonalisedAttributeValue() =
    ViewProductPersonalisedAttributeValue(
        code = code,
        label = label,
        isSelected = isSelected,
        additionalCode = additionalCode
    )
