/*
 * Repository that sends the register_plus_interest GraphQL mutation and reports only whether it
 * succeeded, as a Result2 with no payload.
 */
package io.talmebex.flex.data.repository

import app.data.remote.api.LanroLixRepository

import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success

import io.talmebex.flex.data.remote.GraphQLQuery
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi

import io.talmebex.flex.util.runSuspend
import kotlin.coroutines.Continuation
import profile.details.awaitResult
import profile.details.resultFromResponse

class LanroLixRepositoryImpl(
    private val graphQLApi: RemoteSourceGraphQLApi,
) : LanroLixRepository {

    override fun getLanroLixStatus(continuation: Continuation<in Result2<Unit>>) = continuation.runSuspend { registerPlusInterest() }

    suspend fun registerPlusInterest(): Result2<Unit> {
        // The mutation text is fixed and selects only the ok field.
        val query = GraphQLQuery(
            "mutation{  register_plus_interest  { ok }}"
        )

        val result = graphQLApi.registerPlusInterest(query).awaitResult()
        // A transport success can still fail, because the GraphQL errors in the response body are
        // passed to resultFromResponse to decide the result.
        return when (result) {
            is Success -> resultFromResponse(Unit, result.data.errors)
            is Failure -> Failure(result.error)
        }
    }

}
