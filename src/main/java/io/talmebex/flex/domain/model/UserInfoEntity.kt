/*
 * Bundles one user's profile, status, chosen offer, contracts, onboarding flags, contact
 * preferences, addresses and payment methods into a single value.
 */
package io.talmebex.flex.domain.model

import io.talmebex.flex.data.remote.model.Address
import io.talmebex.flex.data.remote.model.PaymentMethod
import io.talmebex.flex.presentation.mylexus.ContractResult
import io.talmebex.flex.presentation.showroom.OfferResult
import java.util.Date

/**
 * The var properties can be reassigned after construction. Because they are constructor
 * properties, the generated equals, hashCode and copy use them, so changing one alters equality
 * and hash. Only selectedOffer is nullable.
 */
data class UserInfoEntity(
    val userId: String,
    val status: CustomerStatus,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val birthday: String,
    val phoneNumber: String,
    val picturePath: String,
    val creationTime: Date,
    val creationYear: String,
    val selectedOfferId: String,
    val selectedOffer: OfferResult?,
    var contracts: List<ContractResult>,
    var driverLicenseId: String,
    val isAllStepsComplete: Boolean,
    var isDriverLicenseStepComplete: Boolean,
    var hasPaymentsSources: Boolean,
    val contactByEmail: Boolean,
    val contactBySms: Boolean,
    val contactByNotifications: Boolean,
    var homeAddress: Address,
    var workAddress: Address,
    val paymentMethods: List<PaymentMethod>,
)
