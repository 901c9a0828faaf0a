/*
 * Registers use case constructors with Koin so callers can get them from the container. Every
 * entry is a factory, so each lookup builds a fresh use case wired to the repositories, data
 * sources or API that Koin resolves at that moment. Most entries bind by concrete class. Four
 * entries bind under UseCase<*, *> with a string qualifier, so they must be requested by that type
 * and name rather than by class. The module holds no state, and its declarations need no
 * particular order.
 */
package io.talmebex.flex.di

import app.domain.auth.CheckUserExistsUseCase
import app.domain.auth.GetAppVersionUseCase as CheckAppVersionUseCase
import app.domain.auth.GetLanroLixUseCase
import app.domain.auth.GetInfoUseCase
import app.domain.auth.LoadOffersToLocalUseCase
import app.domain.auth.RequestPasswordResetUseCase
import app.domain.customer.GetAuthUseCase
import app.domain.customer.InsertDriverLicenseUseCase
import app.domain.customer.profile.UpdateMarketingPreferenceUseCase
import app.domain.customer.profile.UpdateProfileAddressUseCase
import app.domain.customer.profile.UploadProfilePhotoUseCase
import app.usecase.contract.CreateContractUseCase
import app.usecase.offer.GetOffersUseCase
import app.usecase.offer.RegisterInterestUseCase
import app.usecase.payment.AddPaymentSourceUseCase
import app.usecase.payment.GetCustomerInvoiceFileUseCase
import app.usecase.payment.GetPaymentSourcesUseCase
import app.contract.api.ContractRequestApi
import app.data.remote.api.AuthRepository
import app.data.remote.api.LanroLixRepository
import app.data.remote.api.InfoRepository
import app.data.delivery.DeliveryRemoteDataSource
import app.data.offer.OfferRemoteDataSource
import app.data.payment.PaymentRemoteDataSource
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.offers.GetOfferByIdUseCase
import io.talmebex.flex.domain.payment.GetCustomerInvoicesUseCase
import io.talmebex.flex.domain.payment.GetPaymentMethodUseCase
import io.talmebex.flex.domain.usecases.Auth0CreateUserUseCase
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.LoadOfferByIdUseCase
import io.talmebex.flex.domain.usecases.ReturnVehicleUseCase
import io.talmebex.flex.domain.usecases.SetMfaCodeUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import io.talmebex.flex.domain.usecases.SignUpCustomerUseCase
import io.talmebex.flex.domain.usecases.UpdateUserSignUpDataUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Factories are lazy, so a dependency that no loaded module provides only fails when its use case
 * is first requested, not when this module is loaded.
 */
val useCaseModule = module {
    // The binding is only UseCase<*, *> under this name. Asking for GetOffersUseCase by class
    // finds no definition, and callers must cast the result to use its concrete type.
    factory<UseCase<*, *>>(named("getOffersUseCase")) {
        GetOffersUseCase(get<OfferRemoteDataSource>())
    }

    factory {
        GetOfferByIdUseCase(get<OfferRemoteDataSource>())
    }
    factory {
        RegisterInterestUseCase(get<OfferRemoteDataSource>())
    }
    factory {
        Auth0CreateUserUseCase(get<AuthRepository>())
    }
    factory {
        Auth0LoginUserUseCase(get<AuthRepository>())
    }
    factory {
        SetMfaCodeUseCase(get<AuthRepository>())
    }
    factory {
        // Each get resolves by type, so these two arguments are matched to the constructor by type
        // and not by their position.
        SignUpCustomerUseCase(get<AuthRepository>(), get<InfoRepository>())
    }
    factory {
        SignInCustomerUseCase(get<AuthRepository>(), get<InfoRepository>())
    }
    factory {
        UpdateUserSignUpDataUseCase(get<AuthRepository>(), get<InfoRepository>())
    }
    factory {
        GetAuthUseCase(get<AuthRepository>())
    }
    factory {
        UploadProfilePhotoUseCase(get<DeliveryRemoteDataSource>())
    }
    factory {
        UpdateProfileAddressUseCase(get<DeliveryRemoteDataSource>())
    }
    factory {
        UpdateMarketingPreferenceUseCase(get<DeliveryRemoteDataSource>())
    }
    factory {
        InsertDriverLicenseUseCase(get<DeliveryRemoteDataSource>())
    }
    factory {
        GetCustomerInvoicesUseCase(get<PaymentRemoteDataSource>())
    }
    factory {
        GetCustomerInvoiceFileUseCase(get<PaymentRemoteDataSource>())
    }
    factory {
        CreateContractUseCase(get<ContractRequestApi>())
    }
    factory {
        AddPaymentSourceUseCase(get<PaymentRemoteDataSource>())
    }
    factory {
        GetPaymentSourcesUseCase(get<PaymentRemoteDataSource>())
    }
    factory {
        GetInfoUseCase(get<InfoRepository>())
    }
    factory {
        RequestPasswordResetUseCase(get<AuthRepository>())
    }
    // Resolving the name "createDeviceTokenUseCase" yields a CheckUserExistsUseCase, typed only as
    // UseCase<*, *>.
    factory<UseCase<*, *>>(named("createDeviceTokenUseCase")) {
        CheckUserExistsUseCase(get<AuthRepository>())
    }
    // PushNotificationService asks for it by its type.
    factory {
        // This class-bound definition does not clash with the named one above because that one has
        // a qualifier and a different bound type. Each lookup still builds its own instance.
        CheckUserExistsUseCase(get<AuthRepository>())
    }
    factory {
        GetLanroLixUseCase(get<LanroLixRepository>())
    }
    factory {
        GetPaymentMethodUseCase(get<PaymentRemoteDataSource>())
    }
    factory {
        // Both a DeliveryRemoteDataSource and an AuthRepository must be resolvable, or this lookup
        // fails.
        ReturnVehicleUseCase(get<DeliveryRemoteDataSource>(), get<AuthRepository>())
    }
    // As with getOffersUseCase, this is reachable only through the UseCase<*, *> type plus this
    // name.
    factory<UseCase<*, *>>(named("loadOffersToLocalUseCase")) {
        LoadOffersToLocalUseCase(get<OfferRemoteDataSource>())
    }
    factory {
        LoadOfferByIdUseCase(get<OfferRemoteDataSource>())
    }
    // simpleName comes from the real class, not the import alias. The key is therefore
    // "GetAppVersionUseCase", and renaming that class changes the key every caller must match.
    factory<UseCase<*, *>>(named(CheckAppVersionUseCase::class.java.simpleName)) {
        CheckAppVersionUseCase(get<InfoRepository>())
    }
}
