/*
 * Suspend lambda that takes each incoming value as an event scope and wraps it, together with the
 * action listener, in a ContextHolder tagged 1. It hands that holder to the offset updater and
 * returns COROUTINE_SUSPENDED while the updater is suspended and Unit once it completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import interaction.EventScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ValueCollectLambda(@JvmField val updater: OffsetUpdater, @JvmField val listener: ActionListener, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Resume point, where only 0 and 1 are valid.
	 */
	@JvmField var label: Int = 0
	@JvmField var value: Any? = null

	/**
	 * Stores the value on the fresh instance made for each invoke, so each call reads its own
	 * value at label 0.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		ValueCollectLambda(updater, listener, completion as Continuation<Any?>).apply { this.value = value }

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as ValueCollectLambda).invokeSuspend(Result.success(Unit))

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
			val cc = value as EventScope
			val holder = ContextHolder(1, cc, listener)
			// Advanced before calling the updater, so a later resume skips the call and only
			// rethrows a failure.
			this.label = 1
			if (updater.invoke(holder, this) === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
