/*
 * Carries a payment outcome between Android components as a Parcelable that holds a status code
 * and an optional Throwable. The companion builds result Intents for cancel, failure and success,
 * each storing a new result under an extra key the caller supplies. Its codes overlap
 * InformationResult's numerically: 100 means cancel here but success there.
 */
package co.aldarix.sdk

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class PaymentResult(var status: Int, var error: Throwable? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(status)
            writeSerializable(error)
        }
    }

    fun isCancelled(): Boolean {
        return status == STATUS_CANCEL
    }

    fun hasError(): Boolean {
        return status == STATUS_FAILURE
    }

    /**
     * Returns null both when no error is attached and when the attached error has no message.
     */
    fun getMessage(): String? {
        error?.let {
            return it.message
        }
        return null
    }

    companion object {
        const val STATUS_CANCEL = 100
        const val STATUS_SUCCESS = 101
        const val STATUS_FAILURE = 102

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResult> = object : Parcelable.Creator<PaymentResult> {
            override fun createFromParcel(parcel: Parcel): PaymentResult {
                // Reads in the order writeToParcel wrote, first the int status and then the
                // serialized error, which may be null.
                return PaymentResult(parcel.readInt(), parcel.readSerializable() as Throwable?)
            }

            override fun newArray(size: Int): Array<PaymentResult?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * No error is attached, so getMessage on this result returns null.
         */
        internal fun cancelIntent(extra: String): Intent {
            val paymentResult = PaymentResult(STATUS_CANCEL)
            return Intent().apply {
                putExtra(extra,paymentResult)
            }
        }

        internal fun failIntent(extra: String, error: Throwable): Intent {
            val paymentResult = PaymentResult(STATUS_FAILURE, error)
            return Intent().apply {
                putExtra(extra,paymentResult)
            }
        }

        internal fun successIntent(extra: String): Intent {
            val paymentResult = PaymentResult(STATUS_SUCCESS)
            return Intent().apply {
                putExtra(extra,paymentResult)
            }
        }
    }
}
