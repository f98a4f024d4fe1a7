// Stands in for a renamed logging facade (logging.AppLogger): hands on to Timber.
package logging

import timber.log.Timber

object AppLogger {
    fun debug(message: String) = Timber.d(message)
}
