/*
 * Builds the view model from a domain attribute field by field, converting each allowed value and
 * the current value; validationMessage is left at its null default.
 */
@file:JvmName("ViewProductPersonalisedAttributeKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttribute

fun ProductPersonalisedAttribute.toViewProductPersonalisedAttribute() = ViewProductPersonalisedAttribute(
    label = label,
    allowedValues = allowedValues?.map { it.toViewProductPersonalisedAttributeValue() },
    value = value?.toViewProductPersonalisedAttributeValue(),
    validations = validations,
    valueLimit = valueLimit,
    isRequired = isRequired,
    isHidden = isHidden
)
