/*
 * Declares the app's GraphQL contract: query and mutation templates with %s placeholders in the
 * style of String.format, reusable selection sets, and Retrofit endpoints that send a finished
 * query inside a GraphQLQuery body. The selection-set constants are joined into the customer
 * mutation templates at compile time, so those mutations ask for the full customer shape that
 * USER_INFO_FULL_FIELDS spells out. Each GraphQL method posts to the same relative path "graphql"
 * and differs only in the response type Retrofit deserializes, wrapped in RemoteResponse with
 * ErrorsResponse as the first type argument. getInvoice instead calls a REST path and returns the
 * raw body. Every call returns a coroutine Deferred that the caller awaits.
 */
package io.talmebex.flex.data.remote;

import kotlinx.coroutines.Deferred;

import io.talmebex.flex.data.remote.model.AddCustomerPaymentMethodResponse;
import io.talmebex.flex.data.remote.model.CreateContractResponse;
import io.talmebex.flex.data.remote.model.CreateSetupIntentResponse;
import io.talmebex.flex.data.remote.model.CreateShipmentResponse;
import io.talmebex.flex.data.remote.model.ErrorsResponse;
import io.talmebex.flex.data.remote.model.RemoteResponse;
import io.talmebex.flex.data.remote.model.SignInCustomerResponse;
import io.talmebex.flex.data.remote.model.SignUpCustomerResponse;
import io.talmebex.flex.data.remote.model.UpdateCustomerResponse;
import io.talmebex.flex.data.remote.model.offer.OffersTopResponse;
import io.talmebex.flex.data.remote.model.offer.OneOfferTopResponse;
import io.talmebex.flex.data.remote.model.payment.PaymentInfoResponse;

import okhttp3.ResponseBody;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Fields here are implicitly public static final, and every template is built only from literals
 * and other constants. That makes each one a compile-time constant, so no initialization order
 * applies at run time.
 */
public interface RemoteSourceGraphQLApi {

    //    region INTEREST
    String CREATE_INTEREST_TMP =
            "mutation {    " +
                    "create_interest(data: {offer_id:\"%s\",first_name:\"%s\",last_name:\"%s\",email:\"%s\"}) {   id  }" +
                    "}";
    //    endregion

    //    region USER
    String CONTRACT_ITEM_FULL_FIELDS =
            "           {           id,           status,           is_primary,           activated_time,           plate_number,           offer " +
                    "   {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    " +
                    "copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    " +
                    "is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    " +
                    "fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    " +
                    "minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }" +
                    "   }           ,           delivery_shipment {               id,               requested_date,               scheduled_time,               " +
                    "requested_timeframe,               address {                   line1,                   line2,                   city,                   state,                   " +
                    "zip,                   country               }           },           return_shipment {               id,               requested_date,               " +
                    "scheduled_time,               requested_timeframe,               address {                   line1,                   line2,               " +
                    "    city,                   state,                   zip,                   country               }           }        }";

    /**
     * This is a bare offer selection set that can be appended straight after an offer field. It
     * lists the same fields as the offer block inside CONTRACT_ITEM_FULL_FIELDS and the inline
     * lists in OFFER_BY_ID_QUERY_TMP and OFFERS_QUERY, so a new offer field has to be added in
     * each of these places.
     */
    String OFFER_ITEM_FULL_FIELDS =
            "   {    id,    model,    availability,    model,    tagline,    title,    copy_tagline,    model_l10n,    tagline_l10n,    title_l10n,    copy_tagline_l10n,    price,    distance_limit,    distance_limit_km,    acceleration,    is_insured,    is_roadside_assisted,    limit,    profile_image_path,    seats_amount,    doors_amount,    drive_type,    bags,    co2_combined,    fuel_consumption,    image_path,    is_serviced,    background_image_path,    days_before_swap,    swaps_amount,    minimum_contract_duration,    trial_days_duration,    gallery_images{      edges{        node{         id,         path        }       }     }   }";

    //    region ADDRESS
    String ADDRESS_INPUT_TPM =
            " {           line1: \"%s\"," +
                    "      line2: \"%s\"," +
                    "      city: \"%s\"," +
                    "      state: \"%s\"," +
                    "      country: \"%s\"," +
                    "      zip: \"%s\"" +
                    "}";
    //    endregion

    //    region CONTRACT
    String CONTRACT_ADDRESS_TMP =
            " {           type: %s," +
                    "      line1: \"%s\"," +
                    "      line2: \"%s\"," +
                    "      city: \"%s\"," +
                    "      state: \"%s\"," +
                    "      country: \"%s\"," +
                    "      zip: \"%s\"" +
                    "}";
    //    endregion

    //    region PROFILE
    String PROFILE_UPDATE_SIGN_UP_DATA_TMP = "mutation {" +
            "  update_customer (" +
            "    id: \"%s\"," +
            " " +
            "    data : {" +
            "       first_name: %s," +
            "      last_name: %s," +
            "      phone_number: %s," +
            "      selected_offer_id: %s" +
            "    }" +
            "  )" +
            RemoteSourceGraphQLApi.USER_INFO_FULL_FIELDS +
            "}";

    /**
     * Takes two values: the customer id, which goes inside quotes, and an unquoted address object
     * literal, for example ADDRESS_INPUT_TPM after its six values are filled in. The comma after
     * home_address is harmless because GraphQL treats commas as whitespace. The full customer
     * selection set follows the closing parenthesis, so the mutation returns the whole updated
     * customer.
     */
    String PROFILE_UPDATE_HOME_ADDRESS_QUERY_TMP = "mutation {" +
            "  update_customer (" +
            "    id: \"%s\"," +
            " " +
            "    data : {" +
            "       home_address: %s," +
            "    }" +
            "  )" +
            RemoteSourceGraphQLApi.USER_INFO_FULL_FIELDS +
            "}";

    /**
     * Same shape as the home-address template but writes work_address. The first %s is the quoted
     * customer id and the second is an unquoted object literal. ADDRESS_INPUT_TPM fills its six
     * slots in the order line1, line2, city, state, country, zip; note that zip comes last, after
     * country.
     */
    String PROFILE_UPDATE_WORK_ADDRESS_QUERY_TMP = "mutation {" +
            "  update_customer (" +
            "    id: \"%s\"," +
            " " +
            "    data : {" +
            "       work_address: %s," +
            "    }" +
            "  )" +
            RemoteSourceGraphQLApi.USER_INFO_FULL_FIELDS +
            "}";

    /**
     * Takes three values in order: the license id, then the front and back images as base64 text.
     * Both images are sent with the fixed type "image/png" whatever their real format. The values
     * go inside quotes as they are, so they must not contain a double quote or backslash. The
     * response selects only id.
     */
    String PROFILE_UPDATE_DRIVER_LICENSE_QUERY_TMP = "mutation {" +
            "  update_driver_license (" +
            "    id: \"%s\"," +
            "    data : {" +
            "       front_image: {" +
            "        type: \"image/png\"," +
            "         base64: \"%s\"" +
            "      }," +
            "      back_image: {" +
            "        type: \"image/png\"," +
            "         base64: \"%s\"" +
            "      }" +
            "    }" +
            "  )" +
            "  {" +
            "    id" +
            "  }" +
            "}";

    /**
     * Same argument order as the update template, except the first value is the customer_id that
     * the new license belongs to rather than a license id. Example: the values ("c1", A, B)
     * produce customer_id "c1", front base64 A and back base64 B. Only the new license id comes
     * back.
     */
    String PROFILE_CREATE_DRIVER_LICENSE_QUERY_TMP = "mutation {" +
            "  create_driver_license (" +
            "    data : {" +
            "       customer_id: \"%s\"," +
            "      front_image: {" +
            "        type: \"image/png\"," +
            "         base64: \"%s\"" +
            "      }," +
            "      back_image: {" +
            "        type: \"image/png\"," +
            "         base64: \"%s\"" +
            "      }" +
            "    }" +
            "  )" +
            "  {" +
            "    id" +
            "  }" +
            "}";

    /**
     * Takes two values: the customer id and the picture as base64 text, which is sent with type
     * "image/png". The full customer selection set is appended, so the returned customer should
     * already carry the new picture_path.
     */
    String PROFILE_CHANGE_PHOTO_QUERY_TMP = "mutation {" +
            "  update_customer (" +
            "    id: \"%s\"," +
            " " +
            "    data : {" +
            "       picture: {" +
            "        type: \"image/png\"," +
            "         base64: \"%s\"" +
            "      }" +
            "    }" +
            "  )" +
            RemoteSourceGraphQLApi.USER_INFO_FULL_FIELDS +
            "}";

    /**
     * The three %s after the id are left unquoted, so they must be GraphQL literals such as true
     * or false. Example: the values ("c1", "true", "false", "true") turn on email and
     * notifications and turn off SMS. The extra spaces before the appended selection set are only
     * padding.
     */
    String PROFILE_UPDATE_MARKETING_PREFERENCE_QUERY_TMP = "mutation {" +
            "  update_customer (" +
            "    id: \"%s\"," +
            " " +
            "    data : {" +
            "       contact_by_email: %s," +
            "      contact_by_sms: %s," +
            "      contact_by_notifications: %s" +
            "    }" +
            "  )" +
            "    " +
            RemoteSourceGraphQLApi.USER_INFO_FULL_FIELDS +
            "}";

    //    endregion
    String OFFER_BY_ID_QUERY_TMP = "{" +
            "offer" +
            "(id: \"%s\")" +
            "   {" +
            "    id," +
            "    model," +
            "    availability," +
            "    model," +
            "    tagline," +
            "    title," +
            "    copy_tagline," +
            "    model_l10n," +
            "    tagline_l10n," +
            "    title_l10n," +
            "    copy_tagline_l10n," +
            "    price," +
            "    distance_limit," +
            "    distance_limit_km," +
            "    acceleration," +
            "    is_insured," +
            "    is_roadside_assisted," +
            "    limit," +
            "    profile_image_path," +
            "    seats_amount," +
            "    doors_amount," +
            "    drive_type," +
            "    bags," +
            "    co2_combined," +
            "    fuel_consumption," +
            "    image_path," +
            "    is_serviced," +
            "    background_image_path," +
            "    days_before_swap," +
            "    swaps_amount," +
            "    minimum_contract_duration," +
            "    trial_days_duration," +
            "    gallery_images{" +
            "      edges{" +
            "        node{" +
            "         id," +
            "         path" +
            "        }" +
            "       }" +
            "     }" +
            "   }" +
            "}";
    /**
     * Takes no placeholders and can be sent as it is. It follows the connection shape offers →
     * edges → node, and each node repeats the full offer field list, so the response nests every
     * offer two levels deep. getOffers deserializes that nesting as OffersTopResponse.
     */
    String OFFERS_QUERY = "{" +
                    "offers{" +
                    "  edges{" +
                    "    node" +
                    "   {" +
                    "    id," +
                    "    model," +
                    "    availability," +
                    "    model," +
                    "    tagline," +
                    "    title," +
                    "    copy_tagline," +
                    "    model_l10n," +
                    "    tagline_l10n," +
                    "    title_l10n," +
                    "    copy_tagline_l10n," +
                    "    price," +
                    "    distance_limit," +
                    "    distance_limit_km," +
                    "    acceleration," +
                    "    is_insured," +
                    "    is_roadside_assisted," +
                    "    limit," +
                    "    profile_image_path," +
                    "    seats_amount," +
                    "    doors_amount," +
                    "    drive_type," +
                    "    bags," +
                    "    co2_combined," +
                    "    fuel_consumption," +
                    "    image_path," +
                    "    is_serviced," +
                    "    background_image_path," +
                    "    days_before_swap," +
                    "    swaps_amount," +
                    "    minimum_contract_duration," +
                    "    trial_days_duration," +
                    "    gallery_images{" +
                    "      edges{" +
                    "        node{" +
                    "         id," +
                    "         path" +
                    "        }" +
                    "       }" +
                    "     }" +
                    "   }" +
                    "   }" +
                    " }" +
                    "}";

    /**
     * The customer selection set that every update_customer template appends right after its
     * argument list. It nests the selected offer with the full offer fields, and for each contract
     * it splices in CONTRACT_ITEM_FULL_FIELDS after "node". It also lists device tokens, driver
     * license ids and both addresses. payment_methods is selected with no sub-fields, so the
     * server must return it as a scalar or list of scalars. The field list is long, so any change
     * here grows every customer mutation response.
     */
    String USER_INFO_FULL_FIELDS =
            "{" +
                    "        id," +
                    "creation_time," +
                    "username," +
                    "first_name," +
                    "last_name," +
                    "full_name," +
                    "status," +
                    "phone_number," +
                    "gender," +
                    "birthday," +
                    "picture_path," +
                    "    selected_offer_id," +
                    "    selected_offer" +
                    "   {" +
                    "    id," +
                    "    model," +
                    "    availability," +
                    "    model," +
                    "    tagline," +
                    "    title," +
                    "    copy_tagline," +
                    "    model_l10n," +
                    "    tagline_l10n," +
                    "    title_l10n," +
                    "    copy_tagline_l10n," +
                    "    price," +
                    "    distance_limit," +
                    "    distance_limit_km," +
                    "    acceleration," +
                    "    is_insured," +
                    "    is_roadside_assisted," +
                    "    limit," +
                    "    profile_image_path," +
                    "    seats_amount," +
                    "    doors_amount," +
                    "    drive_type," +
                    "    bags," +
                    "    co2_combined," +
                    "    fuel_consumption," +
                    "    image_path," +
                    "    is_serviced," +
                    "    background_image_path," +
                    "    days_before_swap," +
                    "    swaps_amount," +
                    "    minimum_contract_duration," +
                    "    trial_days_duration," +
                    "    gallery_images{" +
                    "      edges{" +
                    "        node{" +
                    "         id," +
                    "         path" +
                    "        }" +
                    "       }" +
                    "     }" +
                    "   }" +
                    "    ," +
                    "    all_steps_complete," +
                    "    has_payment_methods," +
                    "    is_driver_license_step_complete," +
                    "    is_identification_step_complete," +
                    "contact_by_email," +
                    "contact_by_sms," +
                    "contact_by_notifications," +
                    "device_tokens {" +
                    "    edges {" +
                    "        node {" +
                    "            id," +
                    "registration_key," +
                    "messaging_platform" +
                    "        }" +
                    "    }" +
                    "}," +
                    "is_driver_license_step_complete," +
                    "is_identification_step_complete," +
                    "contracts {" +
                    "    edges {" +
                    "        node" +
                    " " + CONTRACT_ITEM_FULL_FIELDS +
                    "    }" +
                    "}," +
                    "driver_licenses {" +
                    "    edges {" +
                    "        node {" +
                    "            id" +
                    "        }" +
                    "    }" +
                    "}," +
                    "payment_methods," +
                    "home_address {    line1,line2,city,state,zip,country},work_address {    line1,line2,city,state,zip,country}" +
                    "}";
    //    endregion

    //    region AUTH

    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, SignInCustomerResponse>> signInCustomer(@Body GraphQLQuery query);

    /**
     * Parses the response data as Unit, so only the ErrorsResponse side of RemoteResponse carries
     * anything a caller can inspect.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, Unit>> createDeviceToken(@Body GraphQLQuery query);

    //    endregion

    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, SignUpCustomerResponse>> signupCustomer(@Body GraphQLQuery query);

    //    region CONTRACT
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, CreateContractResponse>> createContract(@Body GraphQLQuery query);

    //    endregion

    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, UpdateCustomerResponse>> updateCustomerRequest(@Body GraphQLQuery query);

    /**
     * Meant to send CREATE_INTEREST_TMP once its four quoted values (offer id, first name, last
     * name, email) are filled in. The created id is requested but typed as Unit here, so it is
     * never read.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, Unit>> registerPlusInterest(@Body GraphQLQuery query);

    /**
     * Expects the response that OFFERS_QUERY produces; a query with a different shape would not
     * map onto OffersTopResponse.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, OffersTopResponse>> getOffers(@Body GraphQLQuery query);

    /**
     * Pairs with OFFER_BY_ID_QUERY_TMP, whose single %s is the offer id placed inside quotes.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, OneOfferTopResponse>> getOfferById(@Body GraphQLQuery query);

    //    region PAYMENT
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, Unit>> addAlternatePhone(@Body GraphQLQuery query);

    /**
     * Like every GraphQL method here, it posts to the relative path "graphql" under the Retrofit
     * base URL. What the call does depends entirely on the query text in the body.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, CreateShipmentResponse>> createShipment(@Body GraphQLQuery query);

    /**
     * The response is read as AddCustomerPaymentMethodResponse inside the usual RemoteResponse
     * wrapper. The query that defines the payment source is built by the caller.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, AddCustomerPaymentMethodResponse>> addCustomerPaymentSource(@Body GraphQLQuery query);

    /**
     * Returns the setup-intent payload typed as CreateSetupIntentResponse. The query string itself
     * is not among this interface's constants.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, CreateSetupIntentResponse>> createSetupIntent(@Body GraphQLQuery query);
    //    endregion

    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, PaymentInfoResponse>> getPayments(@Body GraphQLQuery query);

    /**
     * This is the one REST call in the interface; it does not go through the GraphQL wrapper.
     * Retrofit URL-encodes paymentId before putting it into the path. The result is a raw OkHttp
     * ResponseBody, which the caller must read and close to free the connection.
     */
    @GET("v1/backoffice/payments/{payment_id}/invoice")
    Deferred<ResponseBody> getInvoice(@Path("payment_id") String paymentId);

    /**
     * Has a general-purpose name and discards the response data as Unit. Success or failure can
     * only be told from the ErrorsResponse side and the transport result.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, Unit>> updateRequest(@Body GraphQLQuery query);

    /**
     * Also typed as Unit, so any fields the contract mutation selects are ignored after parsing.
     */
    @POST("graphql")
    Deferred<RemoteResponse<ErrorsResponse, Unit>> updateContract(@Body GraphQLQuery query);
}
