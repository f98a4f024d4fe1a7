/*
 * Contract for tracked activities: a type string plus an optional payload.
 */
package com.dalmetec.sdk.device.data.model.activity

interface BaseActivity {
    val type: String
    val data: Any?
}
