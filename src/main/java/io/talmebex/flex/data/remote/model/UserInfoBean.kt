/*
 * Holds one customer record as Gson parses it from a remote reply: identity and profile fields,
 * onboarding step flags, contact preferences, the selected offer, and the customer's payment
 * methods and home and work addresses. Contracts and driver licenses arrive as nested lists
 * wrapped in TopEdges, whose single "edges" list holds Node entries. Each property takes its value
 * from the snake_case JSON key named in its @field:SerializedName annotation.
 * SignUpCustomerResponse and UpdateCustomerResponse both carry this type, under different keys.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.data.remote.model.driverlicense.DriverLicense
import io.talmebex.flex.data.remote.model.offer.Offer

/**
 * Every property except creationTime is nullable and defaults to null, so an optional key can be
 * absent; creationTime is a non-null String with no default. Four properties are var
 * (hasPaymentsSources, isDriverLicenseStepComplete, contracts and driverLicenses), so they can be
 * reassigned after parsing; all the others are read-only.
 */
data class UserInfoBean(
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("first_name") val firstName: String? = null,
        @field:SerializedName("last_name") val lastName: String? = null,
        @field:SerializedName("full_name") val fullName: String? = null,
        @field:SerializedName("phone_number") val phoneNumber: String? = null,
        @field:SerializedName("creation_time") val creationTime: String,
        @field:SerializedName("birthday") val birthday: String? = null,
        @field:SerializedName("status") val status: String? = null,
        @field:SerializedName("gender") val gender: String? = null,
        @field:SerializedName("picture_path") val picturePath: String? = null,
        @field:SerializedName("selected_offer_id") val selectedOfferId: String? = null,
        @field:SerializedName("selected_offer") val selectedOffer: Offer? = null,
        @field:SerializedName("all_steps_complete") val isAllStepsComplete: Boolean? = null,
        @field:SerializedName("has_payment_methods") var hasPaymentsSources: Boolean? = null,
        @field:SerializedName("is_driver_license_step_complete") var isDriverLicenseStepComplete: Boolean? = null,
        @field:SerializedName("is_identification_step_complete") val isIdentificationStepComplete: Boolean? = null,
        @field:SerializedName("contact_by_email") val contactByEmail: Boolean? = null,
        @field:SerializedName("contact_by_sms") val contactBySms: Boolean? = null,
        @field:SerializedName("contact_by_notifications") val contactByNotifications: Boolean? = null,
        @field:SerializedName("contracts") var contracts: TopEdges<Contract>? = null,
        @field:SerializedName("driver_licenses") var driverLicenses: TopEdges<DriverLicense>? = null,
        @field:SerializedName("payment_methods") val paymentMethods: MutableList<PaymentMethod>? = null,
        @field:SerializedName("home_address") val homeAddress: Address? = null,
        @field:SerializedName("work_address") val workAddress: Address? = null
)
