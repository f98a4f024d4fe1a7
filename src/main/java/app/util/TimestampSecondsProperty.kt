/*
 * Singleton property reference to Timestamp seconds. Its get casts the receiver, so any
 * non-Timestamp value throws.
 */
package app.util

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

object TimestampSecondsProperty : PropertyReference1Impl(Timestamp::class.java, "seconds", "getSeconds()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).seconds
}
