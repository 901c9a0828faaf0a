/*
 * Implements the payment data source on top of a GraphQL API client. Each Continuation-based
 * override passes a suspend method to runSuspend on the caller's continuation. Each suspend method
 * builds a request and awaits it with awaitResult. It then unwraps two layers of Result: first the
 * transport outcome, then GraphQL errors through resultFromResponse. Payments and adding a payment
 * source read the current user id from AuthStorage. Adding a source and fetching payment methods
 * also write the returned user info back to AuthStorage. The invoice download instead copies a raw
 * response body into a temporary PDF file.
 */
package io.talmebex.flex.data.repository.payment

import app.auth.storage.AuthStorage
import app.data.payment.PaymentRemoteDataSource
import io.talmebex.flex.data.remote.GraphQLQuery
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi
import io.talmebex.flex.data.remote.model.PaymentMethod
import io.talmebex.flex.data.remote.model.payment.PaymentInfoBean
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result
import app.minodex.ui.nav.Success
import profile.details.awaitResult
import profile.details.resultFromResponse
import io.talmebex.flex.util.runSuspend
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps no state of its own besides the API client; user identity and cached user info come from
 * the global AuthStorage.
 */
class PaymentsRepositoryImpl(
  val remoteSourceGraphQLApi: RemoteSourceGraphQLApi
) : PaymentRemoteDataSource {

  /**
   * Routes through addPaymentSource, so a success also replaces the stored user info.
   */
  override fun addPaymentMethod(paymentMethodId: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { addPaymentSource(paymentMethodId) }

  /**
   * The File in the Result is a temporary PDF created by getInvoicingById.
   */
  override fun downloadReceipt(receiptId: String, continuation: Continuation<in Result<out File>>) = continuation.runSuspend { getInvoicingById(receiptId) }

  /**
   * The String delivered here is the setup intent's client_secret, and it may be empty (see
   * createSetupIntent).
   */
  override fun getCardToken(continuation: Continuation<in Result<String>>) = continuation.runSuspend { createSetupIntent() }

  /**
   * The continuation's Result carries a List, while getPayments returns
   * Result<List<PaymentInfoBean>>; the out-projection accepts it.
   */
  override fun getPaymentInfos(continuation: Continuation<in Result<out List<PaymentInfoBean>>>) = continuation.runSuspend { getPayments() }
  /*************************************************************************************************
   * Payments
   *************************************************************************************************/
  suspend fun getPayments(): Result<List<PaymentInfoBean>> {
    // The query asks only for PAID payments whose customer_id matches the current user, sorted by
    // billing time ascending. String.format puts the user id in place of the single %s inside the
    // quoted filter value.
    val result = remoteSourceGraphQLApi.getPayments(
        GraphQLQuery(
            String.format(
                "query  {payments   (filters: [{key: \"status\", val: \"PAID\"}, {key: \"customer_id\", val: \"%s\"}],    sort:[BILLING_TIME_ASC])    {   edges{       node{           id,           creation_time,           amount,           billing_time,           reason,           customer_id           }       }   }}",
                AuthStorage.getCurrentUser().userId
            )
        )
    ).awaitResult()
    // The outer when handles transport failures. The inner when, from resultFromResponse, handles
    // a response that arrived but carries GraphQL errors.
    return when (result) {
      is Success -> {
        // Missing data or missing edges give an empty list, not a Failure. Null edges and edges
        // with a null node are dropped. For example, edges [a, null, {node: null}] become
        // [a.node].
        when (val remoteResult = resultFromResponse(result.data.graphQlData, result.data.errors)) {
          is Success -> Success(remoteResult.data?.edges?.edges?.filterNotNull()?.mapNotNull { p -> p.node } ?: emptyList())
          is Failure -> Failure(remoteResult.error)
        }
      }
      is Failure -> Failure(result.error)
    }
  }
  /**
   * Unlike the other calls, this one sends the invoice id straight to getInvoice without building
   * a GraphQL query, and the result is treated as a raw ResponseBody.
   */
  suspend fun getInvoicingById(invoiceId: String): Result<File> {
    val result = remoteSourceGraphQLApi.getInvoice(
      invoiceId
    ).awaitResult()
    return when (result) {
      is Success -> {
        val responseBody = result.data
        // A local function assigns this var when it catches an exception, so the Failure below can
        // carry the real cause instead of a generic one.
        var pdfError: Exception? = null

        // Copies the response body into a temporary PDF file; null when that fails
        fun ResponseBody.getInvoicePdf(): File? {
          return try {
            // Each call creates a new, uniquely named file in the default temp directory with
            // prefix "invoice" and suffix ".pdf". Nothing here deletes it, so whoever receives the
            // File is responsible for it.
            val file = File.createTempFile("invoice", ".pdf")
            val outputStream = FileOutputStream(file)
            val inputStream = byteStream()

            // The nested use blocks close both the body stream and the file stream, even if
            // writing throws. readBytes loads the whole body into memory before the single write.
            inputStream.use { input ->
              outputStream.use { output ->
                output.write(input.readBytes())
              }
            }

            file
          } catch (e: Exception) {
            // The exception is logged and stored but not rethrown, so any failure while creating
            // or writing the file becomes a null return.
            e.printStackTrace()
            pdfError = e
            null
          }
        }

        val pdfFile = responseBody.getInvoicePdf()
        // A null file is reported as a Failure carrying the caught exception, not as an
        // exception thrown to the caller.
        if (pdfFile != null) Success(pdfFile) else Failure(pdfError ?: NullPointerException("PDF File is null"))
      }
      is Failure -> Failure(result.error)
    }
  }

  /**
   * The mutation has no arguments; the server decides which customer the setup intent belongs to.
   */
  suspend fun createSetupIntent(): Result<String> {
    val result = remoteSourceGraphQLApi.createSetupIntent(
        GraphQLQuery(
          "mutation {  create_setup_intent   {     client_secret   } }"
        )
    ).awaitResult()
    return when(result) {
      is Success -> {
        // A successful response without data, setupIntent or clientSecret still yields Success
        // with an empty string, so callers cannot rely on Success alone meaning a usable secret.
        when(val remoteResult = resultFromResponse(result.data.graphQlData, result.data.errors)) {
          is Success -> Success(remoteResult.data?.setupIntent?.clientSecret.orEmpty())
          is Failure -> Failure(remoteResult.error)
        }
      }
      is Failure -> Failure(result.error)
    }
  }

  /**
   * The mutation asks for the full customer profile, including offers, contracts, shipments,
   * addresses and payment methods. That lets the response replace the stored user info after the
   * method is attached.
   */
  suspend fun addPaymentSource(methodId: String): Result<Unit> {

    // The user id and the method id fill the two %s placeholders in that order. Swapping the
    // format arguments would send the ids in the wrong fields.
    val result =
      remoteSourceGraphQLApi.addCustomerPaymentSource(
          GraphQLQuery(
              String.format(
                  "mutation {  add_customer_payment_method (      customer_id: \"%s\",      method_id: \"%s\"  ){        id,creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path,    selected_offer_id,    selected_offer   {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }    ,    all_steps_complete,    has_payment_methods,    is_driver_license_step_complete,    is_identification_step_complete,contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {    edges {        node {            id,registration_key,messaging_platform        }    }},is_driver_license_step_complete,is_identification_step_complete,contracts {    edges {        node            {           id,           status,           is_primary,           activated_time,           plate_number,           offer    {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }           ,           delivery_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           },           return_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           }        }    }},driver_licenses {    edges {        node {            id        }    }},payment_methods,home_address {    line1,line2,city,state,zip,country},work_address {    line1,line2,city,state,zip,country}}}",
                  AuthStorage.getCurrentUser().userId,
                  methodId
              )
          )
      )
          .awaitResult()
    return when (result) {
      is Success -> {
        val remoteResult = resultFromResponse(result.data.graphQlData, result.data.errors)
        when (remoteResult) {
          is Success -> {
            // The whole userInfo from the response is passed to saveUserInfo, even when it is
            // null, before Success is returned. The stored profile is then refreshed on every
            // successful add.
            AuthStorage.saveUserInfo(remoteResult.data?.userInfo)
            Success(Unit)
          }
          is Failure -> Failure(remoteResult.error)
        }
      }
      is Failure -> Failure(result.error)
    }
  }


  /**
   * The payment methods come from the signin_customer mutation's payment_methods field, not from a
   * dedicated query. The explicit type argument on runSuspend fixes the lambda's result type to
   * match the continuation. The when below is the lambda's last expression and so is its value.
   */
  override fun getPaymentMethods(continuation: Continuation<in Result<out List<PaymentMethod>>>) = continuation.runSuspend<Result<out List<PaymentMethod>>> {
    val result = remoteSourceGraphQLApi
        .signInCustomer(
            GraphQLQuery().apply {
              // The query is set on a GraphQLQuery built with its no-argument constructor. It
              // selects the same profile fields as the add_customer_payment_method mutation, so
              // both paths store user info of the same shape.
              this.query =
                "mutation{  signin_customer{        id,creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path,    selected_offer_id,    selected_offer   {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }    ,    all_steps_complete,    has_payment_methods,    is_driver_license_step_complete,    is_identification_step_complete,contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {    edges {        node {            id,registration_key,messaging_platform        }    }},is_driver_license_step_complete,is_identification_step_complete,contracts {    edges {        node            {           id,           status,           is_primary,           activated_time,           plate_number,           offer    {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }           ,           delivery_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           },           return_shipment {               id,               requested_date,               scheduled_time,               requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   zip,                   country               }           }        }    }},driver_licenses {    edges {        node {            id        }    }},payment_methods,home_address {    line1,line2,city,state,zip,country},work_address {    line1,line2,city,state,zip,country}}}"
            }
        ).awaitResult()

    when(result) {
      is Success -> {
        val remoteResult = resultFromResponse(result.data.graphQlData, result.data.errors)
        when(remoteResult) {
          is Success -> {
            // Fetching payment methods also overwrites the stored user info as a side effect. A
            // missing payment_methods list becomes an empty list, not a Failure.
            AuthStorage.saveUserInfo(remoteResult.data?.userInfo)
            Success(remoteResult.data?.userInfo?.paymentMethods ?: emptyList())
          }
          is Failure -> Failure(remoteResult.error)
        }
      }
      is Failure -> Failure(result.error)
    }
  }

}
