/*
 * Calls use cases straight from the app's Koin container, without any screen, and checks their
 * Result against FlexServer's records. run casts any UseCase to UseCase<Any?, T> and blocks on
 * execute, so each test reads either a Success with data or a Failure with its error. signIn
 * chains the two log-in use cases that the tests for customer data need to run first.
 */
package io.talmebex.flex.data

import app.auth.storage.AuthStorage
import app.domain.auth.GetAppVersionUseCase
import app.domain.auth.GetInfoUseCase
import app.domain.auth.LoadOffersToLocalUseCase.LoadOffersToLocalParams
import app.domain.auth.LoginParams
import app.domain.customer.profile.UpdateMarketingPreferenceUseCase
import app.domain.customer.profile.UpdateMarketingPreferenceUseCase.UpdateMarketingPreferenceParams
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result
import app.minodex.ui.nav.Success
import app.usecase.contract.CreateContractUseCase
import app.usecase.contract.CreateContractUseCase.CreateContractParams
import app.usecase.payment.AddPaymentSourceParams
import app.usecase.payment.AddPaymentSourceUseCase
import app.usecase.payment.GetPaymentSourcesUseCase
import io.talmebex.flex.AppTest
import io.talmebex.flex.data.remote.model.contract.DeliveryTime
import io.talmebex.flex.data.remote.model.enums.AppVersion
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.exceptions.AccessTokenExpiredException
import io.talmebex.flex.domain.exceptions.CreditCardProcessingError
import io.talmebex.flex.domain.exceptions.UserNotExistException
import io.talmebex.flex.domain.offers.GetOfferByIdUseCase
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** Use cases of each data area, taken from the app's Koin, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {

    private val koin get() = GlobalContext.get()

    /**
     * The cast is unchecked: the caller's T must match what the use case returns, since nothing
     * checks it here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(useCase: UseCase<*, *>, param: Any?): Result<T> =
        runBlocking { (useCase as UseCase<Any?, T>).execute(param) }

    /**
     * Null for a Success, so an `is` check on the result fails rather than throwing.
     */
    private fun errorOf(result: Result<*>): Throwable? = (result as? Failure<*>)?.error

    /**
     * Both steps are needed: Auth0LoginUserUseCase alone also succeeds for a user with no
     * customer, as the first test shows.
     */
    private fun signIn(email: String) {
        assertTrue(run<Unit>(koin.get<Auth0LoginUserUseCase>(), LoginParams(email, "secret-pw")) is Success)
        assertTrue(run<Unit>(koin.get<SignInCustomerUseCase>(), Unit) is Success)
    }

    @Test
    fun authSignsInAndAnAccountWithoutCustomerIsUserNotExist() {
        // seedCustomer returns the id that customer sign-in must store as the current user's
        // userId.
        val id = server.seedCustomer("ann@example.com", "secret-pw", "ACCEPTED")
        signIn("ann@example.com")
        assertEquals(id, AuthStorage.getCurrentUser().userId)
        // The second account is seeded as a user only: its log-in succeeds, but customer sign-in
        // fails with UserNotExistException.
        server.seedUser("bob@example.com", "secret-pw", "+31600000000", false)
        assertTrue(run<Unit>(koin.get<Auth0LoginUserUseCase>(), LoginParams("bob@example.com", "secret-pw")) is Success)
        assertTrue(errorOf(run<Unit>(koin.get<SignInCustomerUseCase>(), Unit)) is UserNotExistException)
    }

    @Test
    fun offersLoadIntoTheDatabaseAndAnUnknownOfferFails() {
        // Offers are first loaded into the local database; getOffersUseCase then reads exactly 4
        // of them back.
        assertTrue(run<Unit>(koin.get(named("loadOffersToLocalUseCase")), LoadOffersToLocalParams(false)) is Success)
        assertEquals(4, (run<List<*>>(koin.get<UseCase<*, *>>(named("getOffersUseCase")), Unit) as Success).data.size)
        assertTrue(run<Any>(koin.get<GetOfferByIdUseCase>(), "no-such-offer") is Failure)
    }

    @Test
    fun contractIsCreatedAndAnUnknownOfferFails() {
        server.seedCustomer("cid@example.com", "secret-pw", "ACCEPTED")
        // The customer gets a home address on the server before a contract is requested.
        server.updateCustomerFields("cid@example.com", mapOf("home_address" to mapOf("line1" to "Dam 1", "city" to "Amsterdam", "zip" to "1012JS", "country" to "NL")))
        signIn("cid@example.com")
        val useCase = koin.get<CreateContractUseCase>()
        assertTrue(run<Unit>(useCase, CreateContractParams("offer-ux300e", true, DeliveryTime.MORNING, "2030-01-02", "Ring twice")) is Success)
        assertEquals(1, server.contracts("cid@example.com").size)
        // A contract for an unknown offer id fails, and the server's count checked above stays a
        // precondition of the first call only.
        assertTrue(run<Unit>(useCase, CreateContractParams("no-such-offer", true, DeliveryTime.MORNING, "2030-01-02", "")) is Failure)
    }

    @Test
    fun marketingPreferencesReachTheServerAndAnExpiredTokenIsReported() {
        server.seedCustomer("dee@example.com", "secret-pw", "ACCEPTED")
        signIn("dee@example.com")
        val useCase = koin.get<UpdateMarketingPreferenceUseCase>()
        assertTrue(run<Unit>(useCase, UpdateMarketingPreferenceParams(true, false, true)) is Success)
        assertEquals(true, server.customer("dee@example.com")["contact_by_email"])
        // After the server expires the tokens, the same use case reports
        // AccessTokenExpiredException as its Failure.
        server.expireAccessTokens()
        assertTrue(errorOf(run<Unit>(useCase, UpdateMarketingPreferenceParams(false, false, false))) is AccessTokenExpiredException)
    }

    @Test
    fun setupIntentGivesASecretAndAnUnknownCardIsAProcessingError() {
        server.seedCustomer("eve@example.com", "secret-pw", "PREACCEPTED")
        signIn("eve@example.com")
        // GetPaymentSourcesUseCase returns a non-blank string for a PREACCEPTED customer.
        assertTrue((run<String>(koin.get<GetPaymentSourcesUseCase>(), Unit) as Success).data.isNotBlank())
        // A payment method id the server does not know fails as CreditCardProcessingError.
        assertTrue(errorOf(run<Unit>(koin.get<AddPaymentSourceUseCase>(), AddPaymentSourceParams("pm_unknown"))) is CreditCardProcessingError)
    }

    @Test
    fun appVersionIsCheckedAndAnUnreachableServerFails() {
        // This use case is registered under its class's simple name, so it is fetched by that
        // qualifier.
        val version = koin.get<UseCase<*, *>>(named(GetAppVersionUseCase::class.java.simpleName))
        assertEquals(Success(AppVersion.Updated), run<AppVersion>(version, 532))
        server.setMinimumClient(600, 700)
        // The same argument 532 is below both numbers given to setMinimumClient, and the result
        // turns from Updated to RequiresUpdating.
        assertEquals(Success(AppVersion.RequiresUpdating), run<AppVersion>(version, 532))
        server.stop()
        // With the server stopped, GetInfoUseCase returns a Failure instead of throwing.
        assertTrue(run<Unit>(koin.get<GetInfoUseCase>(), Unit) is Failure)
    }
}
