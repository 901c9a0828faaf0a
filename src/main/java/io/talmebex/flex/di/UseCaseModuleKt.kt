package io.talmebex.flex.di

import app.domain.auth.CheckUserExistsUseCase
import app.domain.auth.CheckAppVersionUseCase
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
 * Every entry is a factory, so each resolution builds a new use case instance and nothing is
 * shared between callers. Dependencies are looked up only when an instance is built, so a missing
 * data source or repository fails at that lookup, not at startup.
 */
val useCaseModule = module {
    // Named entries are bound to the UseCase type, not their own class, so they resolve only
    // through get<UseCase>(named(...)). Asking for the concrete class finds nothing. Because
    // several entries share the UseCase type, the qualifier is what tells them apart.
    factory<UseCase>(named("getOffersUseCase")) {
        GetOffersUseCase(offerRemoteDataSource = get<OfferRemoteDataSource>())
    }

    // Unnamed entries are keyed by their concrete class, so callers inject them by that type.
    factory {
        GetOfferByIdUseCase(offerRemoteDataSource = get<OfferRemoteDataSource>())
    }
    factory {
        RegisterInterestUseCase(offerRemoteDataSource = get<OfferRemoteDataSource>())
    }
    factory {
        Auth0CreateUserUseCase(authRepository = get<AuthRepository>())
    }
    factory {
        Auth0LoginUserUseCase(authRepository = get<AuthRepository>())
    }
    factory {
        SetMfaCodeUseCase(authRepository = get<AuthRepository>())
    }
    factory {
        SignUpCustomerUseCase(authRepository = get<AuthRepository>(), infoRepository = get<InfoRepository>())
    }
    factory {
        SignInCustomerUseCase(authRepository = get<AuthRepository>(), infoRepository = get<InfoRepository>())
    }
    factory {
        UpdateUserSignUpDataUseCase(authRepository = get<AuthRepository>(), infoRepository = get<InfoRepository>())
    }
    factory {
        GetAuthUseCase(authRepository = get<AuthRepository>())
    }
    factory {
        UploadProfilePhotoUseCase(deliveryRemoteDataSource = get<DeliveryRemoteDataSource>())
    }
    factory {
        UpdateProfileAddressUseCase(deliveryRemoteDataSource = get<DeliveryRemoteDataSource>())
    }
    factory {
        UpdateMarketingPreferenceUseCase(deliveryRemoteDataSource = get<DeliveryRemoteDataSource>())
    }
    factory {
        InsertDriverLicenseUseCase(deliveryRemoteDataSource = get<DeliveryRemoteDataSource>())
    }
    factory {
        GetCustomerInvoicesUseCase(paymentRemoteDataSource = get<PaymentRemoteDataSource>())
    }
    factory {
        GetCustomerInvoiceFileUseCase(paymentRemoteDataSource = get<PaymentRemoteDataSource>())
    }
    factory {
        CreateContractUseCase(contractRequestApi = get<ContractRequestApi>())
    }
    factory {
        AddPaymentSourceUseCase(paymentRemoteDataSource = get<PaymentRemoteDataSource>())
    }
    factory {
        GetPaymentSourcesUseCase(paymentRemoteDataSource = get<PaymentRemoteDataSource>())
    }
    factory {
        GetInfoUseCase(infoRepository = get<InfoRepository>())
    }
    factory {
        RequestPasswordResetUseCase(authRepository = get<AuthRepository>())
    }
    factory<UseCase>(named("createDeviceTokenUseCase")) {
        CheckUserExistsUseCase(authRepository = get<AuthRepository>())
    }
    factory {
        GetLanroLixUseCase(lanroLixRepository = get<LanroLixRepository>())
    }
    factory {
        GetPaymentMethodUseCase(paymentRemoteDataSource = get<PaymentRemoteDataSource>())
    }
    factory {
        ReturnVehicleUseCase(deliveryRemoteDataSource = get<DeliveryRemoteDataSource>(), authRepository = get<AuthRepository>())
    }
    factory<UseCase>(named("loadOffersToLocalUseCase")) {
        LoadOffersToLocalUseCase(offerRemoteDataSource = get<OfferRemoteDataSource>())
    }
    factory {
        LoadOfferByIdUseCase(offerRemoteDataSource = get<OfferRemoteDataSource>())
    }
    // The qualifier is the class's simple name, so renaming the class changes the key. Lookups
    // must build the name the same way rather than hard-code the string.
    factory<UseCase>(named(CheckAppVersionUseCase::class.java.simpleName)) {
        CheckAppVersionUseCase(infoRepository = get<InfoRepository>())
    }
}
