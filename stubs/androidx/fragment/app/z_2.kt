// Stand-in for an R8-merged static helper (androidx.fragment.app.z_2): z(error, continuation) resumes with the app's Result.Failure.
package androidx.fragment.app

import com.calrozo.app.core.util.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with a Result.Failure that wraps the error.
 */
object z_2 {
    @JvmStatic
    fun <T : Any> z(error: Throwable, continuation: Continuation<Result<T>>) = continuation.resume(Result.Failure(error))
}
