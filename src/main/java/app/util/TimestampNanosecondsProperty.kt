/*
 * Gives a singleton property reference to Timestamp's nanoseconds. Its get casts the receiver, so
 * any other type throws ClassCastException.
 */
package app.util

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads [Timestamp.nanoseconds].
 */
object TimestampNanosecondsProperty :
    PropertyReference1Impl(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).nanoseconds
    }
}
