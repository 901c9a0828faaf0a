package io.talmebex.flex.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The repository and DAO interfaces are Java: their suspending methods take the continuation last
// and return the value or COROUTINE_SUSPENDED, which Kotlin does not see as suspend functions.

/** Calls such a Java method from Kotlin, e.g. `suspendCall { dao.getAllOffers(it) }`. */
suspend inline fun <T> suspendCall(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }

/** Implements such a Java method in Kotlin: runs [block] for the continuation the caller passed. */
fun <T> Continuation<T>.runSuspend(block: suspend () -> T): Any? = block.startCoroutineUninterceptedOrReturn(this)
