/*
 * Suspend lambda that takes each collected item as a collector scope and wraps it, together with
 * the delay gate, in a ContextHolder tagged 2. It passes that holder to the offset updater and
 * completes when the updater does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class FlowCollectLambda(@JvmField val updater: OffsetUpdater, @JvmField val gate: DelayGate, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Resume point: 0 before the updater is called and 1 after. Any other value on resume is an
	 * error.
	 */
	@JvmField var label: Int = 0
	@JvmField var item: Any? = null

	/**
	 * Stores the incoming item on the new instance, where invokeSuspend reads it at label 0. Each
	 * invoke therefore gets its own instance and item.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		FlowCollectLambda(updater, gate, completion as Continuation<Any?>).apply { item = value }

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as FlowCollectLambda).invokeSuspend(Result.success(Unit))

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
			val cc = item as CollectorScope
			val holder = ContextHolder(2, cc, gate)
			// Set before the call, so a suspended updater resumes into the label-1 branch, which
			// only rethrows a failure.
			this.label = 1
			if (updater.invoke(holder, this) === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
