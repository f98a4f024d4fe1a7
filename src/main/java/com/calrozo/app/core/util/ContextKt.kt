/*
 * Extension helpers on Context that find the hosting AppCompatActivity, read and write one private
 * SharedPreferences file named "prefs", and build a DataStore corruption handler.
 */
package com.calrozo.app.core.util

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import logging.Logger

/**
 * The AppCompatActivity case must come before ContextWrapper, since an activity is itself a
 * wrapper; otherwise recursion walks baseContext until no wrapper is left.
 */
fun Context.scanForActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}

fun Context.initSharedPreferences(): SharedPreferences =
    getSharedPreferences("prefs", Context.MODE_PRIVATE)

fun Context.putString(key: String, value: String) =
    initSharedPreferences().edit().putString(key, value).apply()

fun Context.putBoolean(key: String, value: Boolean) =
    initSharedPreferences().edit().putBoolean(key, value).apply()

/**
 * A missing key yields an empty string here, while getStringValue below yields the text "null".
 */
fun Context.getString(key: String) = initSharedPreferences().getString(key, "")

fun Context.getStringValue(key: String) = initSharedPreferences().getString(key, "null")

fun Context.getBoolean(key: String) = initSharedPreferences().getBoolean(key, false)

/**
 * A corrupted preferences file is logged and replaced with empty preferences.
 */
fun Context.createReplaceFileCorruptionHandler(): ReplaceFileCorruptionHandler<Preferences> =
    ReplaceFileCorruptionHandler(
        produceNewData = { ex ->
            Logger.d(ex)
            emptyPreferences()
        }
    )
