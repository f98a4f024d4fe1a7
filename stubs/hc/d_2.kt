// Stands in for timber.log.Timber (R8-renamed hc.d_2; a = Timber.Forest: a = d, b = e with a throwable, c = e): hands on to Timber.
package hc

import timber.log.Timber

class d_2 {
    object a {
        fun a(message: String) = Timber.d(message)

        fun b(t: Throwable, message: String) = Timber.e(t, message)

        fun c(message: String) = Timber.e(message)
    }
}
