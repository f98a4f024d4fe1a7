// Stand-in for a renamed logger object (logging.Logger3): hands every call on to Timber.
package logging

import timber.log.Timber

object Logger3 {
    @JvmStatic fun error(message: String) = Timber.e(message)
    @JvmStatic fun error(tag: String, message: String, error: Throwable) = Timber.tag(tag).e(error, message)
    val instance: Logger3 get() = this
    @JvmStatic fun log(message: String) = Timber.d(message)
}
