/*
 * Shared helpers for the composable code: comparing F0_2 values, creating or reusing
 * ComposableLambdaImpl instances keyed by an int, a shift helper, and empty constants.
 */
package app.compose.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.u_2
import kotlin.jvm.internal.Lambda

object ComposeUtils
{
    fun isSameOrCompatible(a: F0_2?, b: F0_2): Boolean {
        // True when a is null, when a.b() is false, or when a equals b or shares its c.
        return (a === null) ||
            (a is F0_2 &&
                    (!a.b() || a == b || a.c == b.c)
            )
    }

    fun currentThreadId() : Long {
        return Thread.currentThread()!!.id
    }

    val marker: Any = Any()

    fun rotateShift(i: Int, c: Int) : Int {
        // Shift is 1 + 3 × (c % 10), so c = 3 or c = 13 both shift left by 10.
        return i shl (c % 10 * 3 + 1)
    }

    fun invokeComposable(composer: u_2, function: Function2<Composer, Int, Unit>) {
        function.invoke(composer, 1)
    }

    fun rememberComposableLambda(composer: u_2, key: Int, lambda: Lambda<*>) : ComposableLambdaImpl {
        // The group key is the key rotated left by one bit, so 1 becomes 2; q(false) follows the
        // lookup.
        composer.V(Integer.rotateLeft(key, 1), marker)
        val remembered = composer.L()
        val impl: ComposableLambdaImpl

        if (remembered === o_2.a) {
            impl = ComposableLambdaImpl(lambda, true, key)
            composer.i0(impl)
        } else {
            impl = remembered as ComposableLambdaImpl
            impl.u(lambda)
        }
        composer.q(false)
        return impl
    }

    fun updateComposableLambda(key: Int, function: Function<*>, composer: Composer): ComposableLambdaImpl {
        val composerImpl = composer as u_2
        var remembered = composerImpl.L()
        if (remembered === o_2.a) {
            // Unlike rememberComposableLambda, u(function) also runs on a freshly created impl.
            remembered = ComposableLambdaImpl(function, true, key)
            composerImpl.i0(remembered)
        }
        val impl = remembered as ComposableLambdaImpl
        impl.u(function)
        return impl
    }

    val emptyStackTrace : Array<StackTraceElement> = arrayOf()

    val emptyState : SmallMap = SmallMap(0, longArrayOf(), arrayOf())

}
