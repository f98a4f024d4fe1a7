package com.facebook

import android.content.Intent

import com.facebook.internal.CallbackManagerImpl

import kotlin.jvm.JvmStatic

/**
 * Receives activity results. onActivityResult returns true only when it handled the result.
 */
interface CallbackManager {
    /**
     * Handles an activity result.
     * @param requestCode the request code of the delivered result
     * @param resultCode the result code of the delivered result
     * @param data the [android.content.Intent] carrying the result data
     * @return true if the result has been handled
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean

    /**
     * The constructor is internal, so code outside this module only reads these values.
     */
    data class ActivityResultParameters internal constructor (

        /**
         * @return the request code of the delivered result
         */
        val requestCode: Int,

        /**
         * @return the result code of the delivered result
         */
        val resultCode: Int,

        /**
         * @return the [Intent] carrying the result data
         */
        val data: Intent?

    )

    /**
     * Each create call returns a new CallbackManagerImpl. JvmStatic lets Java call
     * CallbackManager.Factory.create().
     */
    object Factory{
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
