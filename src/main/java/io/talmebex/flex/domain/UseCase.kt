package io.talmebex.flex.domain

import androidx.lifecycle.LiveData
import app.minodex.ui.nav.Result2
import l.q.q_2

abstract class UseCase<P, R> {

    /**
     * Suspends until doExecute has finished, so the returned holder has already been given its
     * result.
     */
    suspend fun execute(param: P, liveData: q_2<Result2<R>>) {
        liveData.j(doExecute(param))
    }

    abstract suspend fun doExecute(param: P): Result2<R>

    suspend fun executeAsLiveData(param: P): LiveData<Result2<R>> {
        val liveData = q_2<Result2<R>>()
        execute(param, liveData)
        return liveData
    }
}
