/*
 * Three-argument suspend lambda in which every kind behaves the same way. Invoke builds a fresh
 * arity-3 instance with the same kind, passes the third argument as its continuation and runs it
 * at once. The body rethrows a failed result and otherwise returns Unit, so it never suspends and
 * the first two arguments are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class SuspendDispatchLambda(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) :
	SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (kind) {
			0 -> return SuspendDispatchLambda(3, p3 as Continuation<Any?>, 0).invokeSuspend(Result.success(Unit))
			1 -> return SuspendDispatchLambda(3, p3 as Continuation<Any?>, 1).invokeSuspend(Result.success(Unit))
			else -> return SuspendDispatchLambda(3, p3 as Continuation<Any?>, 2).invokeSuspend(Result.success(Unit))
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (kind) {
			0 -> {
				result.throwOnFailure()
				return Unit
			}
			1 -> {
				result.throwOnFailure()
				return Unit
			}
			else -> {
				result.throwOnFailure()
				return Unit
			}
		}
	}
}
