@file:JvmName("CoroutineIntrinsicsJvm")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.NotImplementedError
import kotlin.SinceKotlin
import kotlin.coroutines.Continuation

/**
 * Value used to indicate that a suspend function suspended its computation.
 */
@SinceKotlin("1.3")
fun coroutineSuspended(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Does nothing; only carries the [SinceKotlin] marker.
 */
@SinceKotlin("1.3")
fun noopIntrinsic() {
}

/**
 * Always throws [NotImplementedError]: the implementation is an intrinsic.
 */
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public suspend inline fun <T> suspendUninterceptedOrReturn(crossinline block: (Continuation<T>) -> Any?): T {
    // This body never runs as written: calls to this inline-only function are replaced by the
    // intrinsic, so reaching this throw means that substitution did not happen.
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
}
