/*
 * Continuation that resumes owner.processClick. It stores the resumed result, sets the sign bit of
 * label so the state machine can tell a resume from a first call, and re-enters processClick.
 */
package app.lazylist

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendCallContinuation(
    private val owner: LazyCallbacks,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var result: Result<Any?>? = null
    var jobProvider: JobProvider? = null
    var initialState: SuspendLambda? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.processClick(null, null, continuation = this)
    }
}
