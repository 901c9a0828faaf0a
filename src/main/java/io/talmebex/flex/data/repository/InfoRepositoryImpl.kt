/*
 * Repository that fetches app metadata and the minimum supported app version over REST, and turns
 * each reply into a Result2. The overrides that take a Continuation hand off to suspend functions,
 * which await the call and then map a Success or pass a Failure on. A successful metadata call
 * also stores a publishable key in AuthStorage.
 */
package io.talmebex.flex.data.repository

import app.auth.storage.AuthStorage
import app.data.remote.api.InfoRepository

import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success

import io.talmebex.flex.data.remote.RestApi
import io.talmebex.flex.data.remote.model.AppVersionResponse
import io.talmebex.flex.data.remote.model.enums.AppVersion

import java.net.UnknownHostException

import io.talmebex.flex.util.runSuspend
import kotlin.coroutines.Continuation
import profile.details.awaitResult

class InfoRepositoryImpl(
    private val restApi: RestApi
) : InfoRepository {

    override fun getInfo(continuation: Continuation<in Result2<Unit>>) = continuation.runSuspend { getMetadata() }

    override fun getAppVersion(versionCode: Int, continuation: Continuation<in Result2<out AppVersion>>) = continuation.runSuspend { checkVersion(versionCode) }

    suspend fun getMetadata(): Result2<Unit> {
        val result = restApi.getMetadata().awaitResult()
        return when (result) {
            is Success -> {
                // A null at any level of this chain gives an empty string, which is still written
                // and replaces any key stored before.
                val publicKey = result.data.configs?.subscriptionBilling?.payments?.stripePublishableKey.orEmpty()
                AuthStorage.writeString("stripe_key", publicKey)
                Success(Unit)
            }
            is Failure -> Failure(result.error)
        }
    }

    suspend fun checkVersion(version: Int): Result2<AppVersion> {
        fun mapVersion(response: AppVersionResponse): AppVersion {
            val android = response.flex.android
            // The minimum is checked first. With minimum 10 and warning 15, version 9 is
            // RequiresUpdating, 12 is UpdateWarning, and 15 or more is Updated.
            val result = when {
                version < android.minimum -> AppVersion.RequiresUpdating
                version < android.warning -> AppVersion.UpdateWarning
                else -> AppVersion.Updated
            }

            return result
        }

        val minimumVersion = restApi.getMinimumVersion().awaitResult()

        return when (minimumVersion) {
            is Success -> Success(mapVersion(minimumVersion.data))
            is Failure -> {
                // The outcome of this check is not used; the failure is passed on unchanged.
                val isUnknownHost = minimumVersion.error is UnknownHostException
                Failure(minimumVersion.error)
            }
        }
    }

}
