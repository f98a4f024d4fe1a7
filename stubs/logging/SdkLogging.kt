// Stands in for the payment SDK's logging functions (renamed logging.logDebug/logError): hands on to android.util.Log.
package logging

import android.util.Log

fun logDebug(origin: Any?, message: String) {
    Log.d(origin?.javaClass?.simpleName ?: "KlarnaSDK", message)
}

fun logError(throwable: Throwable? = null, message: String, priority: Int = Log.ERROR, origin: Any? = null) {
    Log.println(priority, origin?.javaClass?.simpleName ?: "KlarnaSDK", if (throwable == null) message else "$message: $throwable")
}
