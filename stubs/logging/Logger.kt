// Stand-in for the app's renamed logger object (logging.Logger): hands every call on to Timber.
package logging

import timber.log.Timber

object Logger {
    @JvmStatic fun log(message: String) = Timber.d(message)
    @JvmStatic fun d(message: String) = Timber.d(message)
    @JvmStatic fun d(error: Throwable) = Timber.d(error)
    @JvmStatic fun i(message: String) = Timber.i(message)
    @JvmStatic fun info(message: String) = Timber.i(message)
    @JvmStatic fun warn(message: Any?) = Timber.w(message.toString())
    @JvmStatic fun w(message: String) = Timber.w(message)
    @JvmStatic fun e(message: String) = Timber.e(message)
    @JvmStatic fun e(error: Throwable, message: String) = Timber.e(error, message)
    @JvmStatic fun error(message: String) = Timber.e(message)
    @JvmStatic fun error(error: Throwable, message: String) = Timber.e(error, message)
    @JvmStatic fun logError(error: Throwable, message: String) = Timber.e(error, message)
    val shared: Logger get() = this
    val instance: Logger get() = this
    @JvmStatic fun debug(message: String) = Timber.d(message)
    @JvmStatic fun error(tag: String, message: String, error: Throwable? = null) = Timber.tag(tag).e(error, message)
}
