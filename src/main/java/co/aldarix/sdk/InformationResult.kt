/*
 * Carries the outcome of an information flow between Android components as a Parcelable made of a
 * status code and an optional Throwable. writeToParcel and CREATOR write and read these in the
 * same order. The companion helpers wrap a new result in an Intent extra under a key the caller
 * chooses.
 */
package co.aldarix.sdk

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class InformationResult(var status: Int, var error: Throwable? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(status)
            // The error goes through Java serialization and is read back right after the status
            // int, so changing this order breaks createFromParcel.
            writeSerializable(error)
        }
    }

    /**
     * Only the status decides this, so a result whose status is STATUS_FAILURE but whose error is
     * null still counts as an error.
     */
    fun hasError(): Boolean {
        return status == STATUS_FAILURE
    }

    fun getMessage(): String? {
        error?.let {
            return it.message
        }
        return null
    }

    companion object {
        const val STATUS_SUCCESS = 100
        const val STATUS_FAILURE = 101

        @JvmField
        val CREATOR: Parcelable.Creator<InformationResult> = object : Parcelable.Creator<InformationResult> {
            override fun createFromParcel(parcel: Parcel): InformationResult {
                return InformationResult(parcel.readInt(), parcel.readSerializable() as Throwable?)
            }

            override fun newArray(size: Int): Array<InformationResult?> {
                return arrayOfNulls(size)
            }
        }


        internal fun failIntent(extra: String, error: Throwable): Intent {
            val informationResult = InformationResult(STATUS_FAILURE, error)
            return Intent().apply {
                putExtra(extra,informationResult)
            }
        }

        internal fun successIntent(extra: String): Intent {
            val informationResult = InformationResult(STATUS_SUCCESS)
            return Intent().apply {
                putExtra(extra,informationResult)
            }
        }
    }

}
