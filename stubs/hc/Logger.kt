// Stands in for a Timber logging facade (renamed hc.Logger): hands every call on to Timber.
package hc

import timber.log.Timber

object Logger {
    fun debug(message: String) = Timber.d(message)

    fun w(message: String) = Timber.w(message)

    fun warn(message: String) = Timber.w(message)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    fun logThrowable(t: Throwable) = Timber.e(t)
}
