/*
 * Hooks into Glide's component registration, passing registry.j a wrapper around an OkHttpClient
 * whose builder receives NETWORK_TIMEOUT through three calls.
 */
package com.calrozo.app.core.util


import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry

import Kb.c_2
import okhttp3.OkHttpClient

class CSGlideModule : v5.a_2() {

    companion object {
        /**
         * 300 × 1024 × 1024 = 314,572,800 bytes.
         */
        const val CACHE_SIZE = 300L * 1024 * 1024
        /**
         * This same value goes to each of the three builder calls below, whose parameters decide
         * its unit.
         */
        const val NETWORK_TIMEOUT = 120L
    }

    fun applyOptions(context: Context, builder: GlideBuilder) {
        throw NullPointerException()
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.j(
            e5.b_2(
                OkHttpClient(
                    OkHttpClient.Builder().apply {
                        c(NETWORK_TIMEOUT)
                        y = c_2.b(NETWORK_TIMEOUT)
                        b(NETWORK_TIMEOUT)
                    }
                )
            )
        )
    }
}
