/*
 * Registers a Koin module that binds each data-layer interface to one implementation as an
 * app-wide singleton. Each get() resolves a constructor argument by type from definitions that
 * other loaded modules must supply.
 */
package io.talmebex.flex.di

import app.contract.api.ContractRequestApi
import app.data.offer.OfferRemoteDataSource
import app.data.payment.PaymentRemoteDataSource
import app.data.delivery.DeliveryRemoteDataSource
import app.data.remote.api.AuthRepository
import app.data.remote.api.LanroLixRepository
import app.data.remote.api.InfoRepository
import io.talmebex.flex.data.auth0.Auth0Client
import io.talmebex.flex.data.repository.AuthRepositoryImpl
import io.talmebex.flex.data.repository.LanroLixRepositoryImpl
import io.talmebex.flex.data.repository.InfoRepositoryImpl
import io.talmebex.flex.data.repository.contract.CreateContractRepositoryImpl
import io.talmebex.flex.data.repository.offers.OffersRepositoryImpl
import io.talmebex.flex.data.repository.payment.PaymentsRepositoryImpl
import io.talmebex.flex.data.repository.profile.update.UpdateProfileRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each single is built on first request and then reused, so every consumer receives the same
 * instance.
 */
val repositoryModule: Module = module {
    single<OfferRemoteDataSource> {
        // If any get() has no matching definition, Koin throws when this binding is first
        // resolved, not when the module loads.
        OffersRepositoryImpl(
            remoteSourceGraphQLApi = get(),
            offersDao = get(),
            application = get()
        )
    }

    single<AuthRepository> {
        AuthRepositoryImpl(
            auth0Client = Auth0Client.authClient,
            restApi = get(),
            graphQLApi = get(),
            analyticHelper = get()
        )
    }

    single<DeliveryRemoteDataSource> {
        // Requests for DeliveryRemoteDataSource receive UpdateProfileRepositoryImpl.
        UpdateProfileRepositoryImpl(
            remoteSourceGraphQLApi = get()
        )
    }

    single<ContractRequestApi> {
        CreateContractRepositoryImpl(
            remoteSourceGraphQLApi = get(),
            analyticHelper = get()
        )
    }

    single<PaymentRemoteDataSource> {
        PaymentsRepositoryImpl(
            remoteSourceGraphQLApi = get()
        )
    }

    single<InfoRepository> {
        InfoRepositoryImpl(
            restApi = get()
        )
    }

    single<LanroLixRepository> {
        LanroLixRepositoryImpl(
            graphQLApi = get()
        )
    }
}
