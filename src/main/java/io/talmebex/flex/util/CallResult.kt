package io.talmebex.flex.util

/**
 * Runs [call] and wraps its outcome in a [Result] instead of letting it throw.
 * When [rethrow] is set, a failure is passed on to the caller.
 */
suspend fun <T> safeExecute(call: suspend () -> T, rethrow: Boolean): Result<T> {
    return try {
        Result.success(call())
    } catch (e: Exception) {
        // Only Exception is caught; an Error always propagates, whatever rethrow says.
        if (rethrow) throw e
        Result.failure(e)
    }
}
