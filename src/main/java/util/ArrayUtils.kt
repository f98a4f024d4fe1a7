/*
 * Collects unrelated static helpers: list and map builders, null-checked iterator and count
 * accessors, indexed mappers over unsigned arrays, string builders, Kotlin metadata lookups, a
 * resource closer, and a lookup from state ids to names. Every helper sits on the companion as
 * @JvmStatic, so Java callers reach them directly on ArrayUtils. The file-level suppression lets
 * the code use Kotlin-internal classes such as Intrinsics and the reflection metadata types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import context.ContextHolder
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.flow.noImpl
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Static utility functions.
 */
abstract class ArrayUtils {

    companion object {

        /**
         * Both helpers create an empty list, store it under key (replacing any list already there)
         * and return it, so the caller can fill it in place.
         */
        @JvmStatic fun <K, V> putNewLinkedList(map: LinkedHashMap<K, ArrayList<V>>, key: K): ArrayList<V> = ArrayList<V>().also { map[key] = it }
        @JvmStatic fun <K, V> putNewList(key: K, map: MutableMap<K, ArrayList<V>>): ArrayList<V> = ArrayList<V>().also { map[key] = it }
        /**
         * Copying first means that later changes to source do not show through the returned
         * read-only view.
         */
        @JvmStatic fun unmodifiableCopy(source: HashMap<Any, Any>): Map<Any, Any> = Collections.unmodifiableMap(HashMap(source))

        /**
         * Builds a map holding exactly one entry, whose value may be null.
         */
        @JvmStatic fun <T> singletonClassMap(key: Class<T>, value: ContextHolder?): HashMap<Class<out T>, ContextHolder?> =
            HashMap<Class<out T>, ContextHolder?>().apply { put(key, value) }
        /**
         * Each check throws if its value is null and names the parameter with the given string.
         * The function is only checked and is never called; iteratorOfSequence and countChars
         * follow the same pattern.
         */
        @JvmStatic fun <T> iteratorOfIterable(iterable: Iterable<T>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<T> {
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }
        @JvmStatic fun <T> iteratorOfSequence(sequence: Sequence<T>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<T> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        /**
         * UInt addition wraps on overflow, so 4294967295u + 1u gives 0u.
         */
        @JvmStatic fun plusUInt(a: UInt, b: UInt): UInt = a + b
        /**
         * A negative b converts by two's complement, so plusUIntInt(5u, -1) adds 4294967295u and
         * wraps to 4u.
         */
        @JvmStatic fun plusUIntInt(a: UInt, b: Int): UInt = a + b.toUInt()

        @JvmStatic fun countChars(charSequence: CharSequence?, charSequenceName: String, function: Function1<*, *>?, functionName: String): Int {
            Intrinsics.checkNotNullParameter(charSequence, charSequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return charSequence!!.count()
        }
        /**
         * Each mapper indexes directly, so an out-of-range index throws before transform runs.
         */
        @JvmStatic fun mapCharAt(charSequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? = transform(charSequence[index])
        @JvmStatic fun mapUIntAt(array: UIntArray, index: Int, transform: (UInt) -> Any?): Any? = transform(array[index])
        @JvmStatic fun mapUShortAt(array: UShortArray, index: Int, transform: (UShort) -> Any?): Any? = transform(array[index])
        @JvmStatic fun mapByteAt(array: UByteArray, index: Int, transform: (UByte) -> Any?): Any? = transform(array[index])
        @JvmStatic fun mapULongAt(array: ULongArray, index: Int, transform: (ULong) -> Any?): Any? = transform(array[index])

        /**
         * The index counts from 1 at the end: index 1 on [a, b, c] returns c, while index 0 equals
         * size and throws.
         */
        @JvmStatic fun elementFromEnd(index: Int, list: ArrayList<Any>): Any = list.get(list.size - index)
        /**
         * For 0..9, endPlus(2) gives 11.
         */
        @JvmStatic fun IntRange.endPlus(offset: Int): Int = this.endInclusive + offset

        // noImpl() always throws, so the returned exception is never reached.
        @JvmStatic internal fun throwNoImpl(): KotlinNothingValueException {
            noImpl()
            return KotlinNothingValueException()
        }
        /**
         * field.get decodes this flag from the packed flags int, and the check throws with the
         * given message if the result is null.
         */
        @JvmStatic fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            val flag = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(flag, message)
            return flag
        }

        /**
         * Name.identifier builds the new last segment, so parent a.b with childString "c" gives
         * a.b.c.
         */
        @JvmStatic fun childFqName(childString: String, parent: FqName, message: String): FqName {
            val child = parent.child(Name.identifier(childString))
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }
        @JvmStatic fun concatStrings(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
        /**
         * The separator c goes between the two numbers: ("x", 1, 2, "-", "!") gives "x1-2!".
         */
        @JvmStatic fun concatWithIndices(prefix: String, a: Int, b: Int, c: String, d: String): String = prefix.plus(a).plus(c).plus(b).plus(d)
        @JvmStatic fun concatWithMarker(a: String, marker: SimpleTypeMarker, b: String): StringBuilder = StringBuilder(a).append(marker).append(b)

        @Throws(Exception::class)
        @JvmStatic fun AutoCloseable.closeResource() {
            if (this is AutoCloseable) {
                this.close()
            } else if (this is ExecutorService) {
                if (this !== ForkJoinPool.commonPool()) {
                    var terminated = this.isTerminated
                    if (!terminated) {
                        this.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = this.awaitTermination(1, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    this.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (this is TypedArray) {
                this.recycle()
            } else if (this is MediaMetadataRetriever) {
                this.release()
            } else {
                throw IllegalArgumentException()
            }
        }

        /**
         * Maps ids 1 through 6 to stage names. Any other id, including 0 or a negative id, returns
         * the four-letter text "null" rather than a null reference.
         */
        @JvmStatic fun stateName(stateId: Int): String {
            return when(stateId) {
                1 -> {
                    "INITIALIZE"
                }
                2 -> {
                    "RESOURCE_CACHE"
                }
                3 -> {
                    "DATA_CACHE"
                }
                4 -> {
                    "SOURCE"
                }
                5 -> {
                    "ENCODE"
                }
                6 -> {
                    "FINISHED"
                }
                else -> {
                    "null"
                }
            }
        }
    }
}
