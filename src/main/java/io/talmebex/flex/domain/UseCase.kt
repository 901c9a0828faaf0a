/*
 * Subclasses supply doExecute, and the other methods only route its Result2 back directly or
 * through LiveData.
 */
package io.talmebex.flex.domain

import androidx.lifecycle.LiveData
import app.minodex.ui.nav.Result2
import androidx.lifecycle.MutableLiveData

abstract class UseCase<P, R> {

    suspend fun execute(param: P, liveData: MutableLiveData<Result2<R>>) {
        liveData.postValue(doExecute(param))
    }

    suspend fun execute(param: P): Result2<R> = doExecute(param)

    abstract suspend fun doExecute(param: P): Result2<R>

    suspend fun executeAsLiveData(param: P): LiveData<Result2<R>> {
        val liveData = MutableLiveData<Result2<R>>()
        // Suspends until doExecute finishes, so the LiveData is returned only after the result has
        // been posted to it.
        execute(param, liveData)
        return liveData
    }
}
