/*
 * Suspend lambda that waits on the owning slider state's delay gate for up to timeoutMillis and
 * then completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class DelayedRunLambda(@JvmField val owner: RangeSliderState, @JvmField val timeoutMillis: Long, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Resume point: 0 before the wait and 1 after it. Any other value means resume was called
	 * without invoke.
	 */
	@JvmField var label: Int = 0

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		DelayedRunLambda(owner, timeoutMillis, completion as Continuation<Any?>)

	/**
	 * Each call builds a fresh instance through create, so it always starts at label 0.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as DelayedRunLambda).invokeSuspend(Result.success(Unit))

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		val label = this.label
		if (label != 0) {
			if (label != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			result.throwOnFailure()
		} else {
			result.throwOnFailure()
			val i = owner.delayGate
			// Set before awaiting, so that if the await suspends, the later resumption takes the
			// label-1 path and only rethrows a failure.
			this.label = 1
			if (i.await(timeoutMillis, false, this) === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
