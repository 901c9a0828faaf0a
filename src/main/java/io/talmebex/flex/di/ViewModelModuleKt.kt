/*
 * Declares the Koin module that tells the dependency container how to build each screen's
 * ViewModel. Each viewModel block is a factory that Koin runs only when a ViewModel of that type
 * is requested. Every get() inside the block resolves a dependency from other modules at that
 * moment, so those modules must be loaded together with this one. Dependencies are looked up
 * either by type, written get<T>(), or by a string qualifier from named(), where the string must
 * equal the one used at the matching definition.
 */
package io.talmebex.flex.di

import app.delivery.dialog.ContractDetailViewModel
import app.domain.auth.GetAppVersionUseCase as CheckAppVersionUseCase
import app.domain.auth.GetLanroLixUseCase
import app.domain.auth.GetInfoUseCase
import app.domain.auth.RequestPasswordResetUseCase
import app.domain.customer.GetAuthUseCase
import app.domain.customer.InsertDriverLicenseUseCase
import app.domain.customer.profile.UpdateMarketingPreferenceUseCase
import app.domain.customer.profile.UpdateProfileAddressUseCase
import app.domain.customer.profile.UploadProfilePhotoUseCase
import app.analytics.AnalyticsTracker
import app.lanrolix.LanroLixViewModel
import app.home.todo.TodoViewModel
import app.nav.licensedetails.InsertDriverLicenseViewModel
import app.payment.args.PaymentCardViewModel
import app.presentation.showroom.ContractListViewModel
import app.presentation.showroom.CurrentVehicleViewModel
import app.presentation.signup.PaymentViewModel
import app.profile.invoicing.InvoicingMonthlyViewModel
import app.profile.invoicing.InvoicingViewModel
import app.profile.photo.ProfilePhotoViewModel
import app.password.ChangePasswordViewModel
import profile.details.ProfileDetailsViewModel
import app.usecase.contract.CreateContractUseCase
import app.usecase.offer.RegisterInterestUseCase
import app.usecase.payment.AddPaymentSourceUseCase
import app.usecase.payment.GetCustomerInvoiceFileUseCase
import app.usecase.payment.GetPaymentSourcesUseCase
import profile.viewmodel.ProfileInfoViewModel2

import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.domain.payment.GetCustomerInvoicesUseCase
import io.talmebex.flex.domain.payment.GetPaymentMethodUseCase
import io.talmebex.flex.domain.usecases.Auth0CreateUserUseCase
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.LoadOfferByIdUseCase
import io.talmebex.flex.domain.usecases.ReturnVehicleUseCase
import io.talmebex.flex.domain.usecases.SetMfaCodeUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import io.talmebex.flex.domain.usecases.SignUpCustomerUseCase
import io.talmebex.flex.presentation.login.LoginViewModel
import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceViewModel
import io.talmebex.flex.presentation.profile.info.ProfileInfoViewModel
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel
import io.talmebex.flex.presentation.profile.update.address.UpdateAddressViewModel
import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel
import io.talmebex.flex.presentation.fenbevik.FenbeVikViewModel
import io.talmebex.flex.presentation.showroom.ShowroomLearnMoreViewModel
import io.talmebex.flex.presentation.showroom.ShowroomViewModel
import io.talmebex.flex.presentation.showroom.accepted.ShowroomAcceptedViewModel
import io.talmebex.flex.presentation.showroom.coming_soon.ComingSoonDialogViewModel
import io.talmebex.flex.presentation.signup.SignUpViewModel
import io.talmebex.flex.presentation.smscode.SmsCodeViewModel
import io.talmebex.flex.presentation.splash.SplashScreenViewModel
import io.talmebex.flex.presentation.termsconditions.OurTermsViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * module only collects definitions; this value must be handed to startKoin or loadKoinModules
 * before any of these ViewModels is requested, or the lookup fails.
 */
val viewModelModule = module {

    /** Showroom View Model
     **/
    viewModel {
        // Both arguments are looked up by qualifier without a type argument, so Koin infers each
        // type from the constructor parameter; a mismatch in string or type fails only at runtime,
        // when the screen first asks for this ViewModel.
        ShowroomViewModel(get(named("getOffersUseCase")), get(named("loadOffersToLocalUseCase")))
    }

    viewModel {
        // Takes no dependencies, yet is still registered so screens obtain it through Koin like
        // the others.
        ShowroomAcceptedViewModel()
    }

    viewModel {
        ComingSoonDialogViewModel(get<RegisterInterestUseCase>())
    }

    viewModel {
        ShowroomLearnMoreViewModel()
    }

    /** Sign Up View Model & Sms Code View Model
     **/
    viewModel {
        // Arguments are positional and must follow the constructor's parameter order; the last one
        // is the createDeviceTokenUseCase qualifier, which SmsCodeViewModel and LoginViewModel
        // request with the same string.
        SignUpViewModel(get<Auth0CreateUserUseCase>(), get<Auth0LoginUserUseCase>(), get<SetMfaCodeUseCase>(), get<SignUpCustomerUseCase>(), get<SignInCustomerUseCase>(), get<AnalyticsTracker>(), get<GetInfoUseCase>(), get(named("createDeviceTokenUseCase")))
    }

    viewModel {
        // Asks for the same dependencies as LoginViewModel plus SignUpCustomerUseCase, in a
        // different order that matches this constructor.
        SmsCodeViewModel(get<Auth0LoginUserUseCase>(), get<SignUpCustomerUseCase>(), get<SignInCustomerUseCase>(), get<SetMfaCodeUseCase>(), get<GetInfoUseCase>(),
            get(named("createDeviceTokenUseCase")))
    }

    /** Our Terms View Model
     **/
    viewModel {
        OurTermsViewModel()
    }

    /** Marketing Preference View Model
     **/
    viewModel { MarketingPreferenceViewModel(get<UpdateMarketingPreferenceUseCase>()) }

    /**Profile View Model
     **/
    viewModel {
        ProfileInfoViewModel(get<GetAuthUseCase>(), get<UploadProfilePhotoUseCase>(), get<AnalyticsTracker>())
    }

    viewModel {
        ChangePasswordViewModel()
    }

    viewModel { UpdateAddressViewModel(get<UpdateProfileAddressUseCase>()) }

    viewModel { TodoViewModel(get<GetAuthUseCase>()) }

    /** Profile Info View Model **/
    viewModel { ProfileInfoViewModel2(get<GetAuthUseCase>()) }

    // UpdateProfileAddressUseCase is shared with UpdateAddressViewModel, so changing its
    // definition affects both screens.
    viewModel { PaymentViewModel(get<AddPaymentSourceUseCase>(), get<UpdateProfileAddressUseCase>(), get<GetPaymentSourcesUseCase>()) }


    /** Invoice View Model
     **/
    viewModel { InvoicingMonthlyViewModel(get<GetCustomerInvoicesUseCase>()) }

    // Shares GetCustomerInvoicesUseCase with InvoicingMonthlyViewModel and adds
    // GetCustomerInvoiceFileUseCase.
    viewModel { InvoicingViewModel(get<GetCustomerInvoicesUseCase>(), get<GetCustomerInvoiceFileUseCase>()) }

    /** Contract Details View Model
     **/
    viewModel { ContractDetailViewModel(get<CreateContractUseCase>()) }

    /** Insert Driver License View Model
     **/
    viewModel { InsertDriverLicenseViewModel(get<InsertDriverLicenseUseCase>()) }

    /** Contract List View Model
     **/
    viewModel { ContractListViewModel(get<GetAuthUseCase>()) }

    /** Showroom CurrentVehicleViewModel
     */
    viewModel { CurrentVehicleViewModel() }

    /** Splash Screen ViewModel
     **/
    viewModel {
        // The qualifier is the class's simpleName, which is the declared name
        // GetAppVersionUseCase, not the import alias CheckAppVersionUseCase, so the matching
        // definition must be registered under that exact string.
        SplashScreenViewModel(get<GetInfoUseCase>(), get<GetAuthUseCase>(), get(named("${CheckAppVersionUseCase::class.java.simpleName}")))
    }

    viewModel {
        // Same createDeviceTokenUseCase qualifier as the sign-up and SMS code screens; renaming it
        // at its definition means updating all three blocks.
        LoginViewModel(get<Auth0LoginUserUseCase>(), get<SetMfaCodeUseCase>(), get<SignInCustomerUseCase>(), get<GetInfoUseCase>(),
            get(named("createDeviceTokenUseCase")))
    }

    viewModel {
        ResetPasswordViewModel(get<RequestPasswordResetUseCase>())
    }

    // Both dependencies are resolved by type only, so exactly one definition of each type may be
    // visible.
    viewModel { LanroLixViewModel(get<LoadOfferByIdUseCase>(), get<GetLanroLixUseCase>()) }

    /** Payment Card ViewModel
     **/
    viewModel { PaymentCardViewModel() }

    viewModel { PaymentMethodViewModel(get<GetPaymentMethodUseCase>()) }

    /** Returning Vehicle ViewModel
     **/
    viewModel {
        // AnalyticsTracker is also passed to SignUpViewModel, ProfileInfoViewModel and
        // ProfilePhotoViewModel.
        FenbeVikViewModel(get<ReturnVehicleUseCase>(), get<AnalyticsTracker>())
    }

    viewModel { ProfileDetailsViewModel() }

    viewModel {
        // Needs the same UploadProfilePhotoUseCase and AnalyticsTracker as ProfileInfoViewModel
        // but not GetAuthUseCase.
        ProfilePhotoViewModel(get<UploadProfilePhotoUseCase>(), get<AnalyticsTracker>())
    }
}
