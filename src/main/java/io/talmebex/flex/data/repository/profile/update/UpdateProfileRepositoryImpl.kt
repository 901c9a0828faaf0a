/*
 * Sends customer profile changes to a GraphQL backend as mutation strings built by hand, and maps
 * each reply to a Result<Unit>. The DeliveryRemoteDataSource overrides take an explicit
 * Continuation and hand a block calling one of the suspend methods to runSuspend on it. Each
 * suspend method formats its mutation, sends it through one RemoteSourceGraphQLApi call, awaits it
 * with safeApiCall, and turns a transport Failure or the first GraphQL error into a Failure.
 * AuthStorage is the shared state here. Queries read the current user's id, license id or name
 * from it, and successful customer and license updates write user data back to it.
 */
package io.talmebex.flex.data.repository.profile.update

import profile.details.awaitResult as safeApiCall
import profile.details.resultFromResponse
import profile.details.toException
import app.data.delivery.DeliveryRemoteDataSource
import io.talmebex.flex.util.runSuspend
import kotlin.coroutines.Continuation
import app.auth.storage.AuthStorage
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Result
import app.minodex.ui.nav.Success
import io.talmebex.flex.data.remote.GraphQLQuery
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi

/**
 * Implements DeliveryRemoteDataSource on top of one injected RemoteSourceGraphQLApi. AuthStorage
 * is referenced directly by name instead of being passed in, so every method depends on whatever
 * user it currently holds.
 */
class UpdateProfileRepositoryImpl(
    private val remoteSourceGraphQLApi: RemoteSourceGraphQLApi
) : DeliveryRemoteDataSource {

    /**
     * The base64 image passes through untouched here. Newline stripping happens inside
     * updateProfilePicture.
     */
    override fun uploadProfilePhoto(image: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { updateProfilePicture(image) }

    /**
     * A null country becomes an empty string through orEmpty, so the mutation then sends country:
     * "" instead of leaving the field out. isHome picks between the home and work address
     * mutations.
     */
    override fun saveDeliveryDetails(isHome: Boolean, line1: String, line2: String, city: String, state: String, country: String?, zip: String, continuation: Continuation<in Result<Unit>>) =
        continuation.runSuspend { updateProfileAddress(isHome, line1, line2, city, state, country.orEmpty(), zip) }

    /**
     * Forwards the three contact flags unchanged. They end up as unquoted GraphQL boolean
     * literals.
     */
    override fun saveNotificationSettings(contactByEmail: Boolean, contactBySms: Boolean, contactByNotifications: Boolean, continuation: Continuation<in Result<Unit>>) =
        continuation.runSuspend { updateProfileMarketingPreference(contactByEmail, contactBySms, contactByNotifications) }

    /**
     * Despite the override's name, this forwards the two images to insertDriverLicense. That
     * method either creates or updates the license record.
     */
    override fun updatePassword(frontImage: String, backImage: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { insertDriverLicense(frontImage, backImage) }

    /**
     * Forwards the id to endContract, which sets that contract's status to ENDED.
     */
    override fun verifyCode(contractId: String, continuation: Continuation<in Result<Unit>>) = continuation.runSuspend { endContract(contractId) }

    // Escapes a value placed inside a quoted GraphQL string literal
    private fun escapeGraphQlString(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * Uploads a new profile picture for the current user and replaces the stored user info with
     * the customer record the server returns. The result is Success(Unit) only when the transport
     * call succeeds and the response has no GraphQL errors.
     */
    suspend fun updateProfilePicture(image: String): Result<Unit> {
        // Fills two placeholders in order: the current user's id, then the image text. The picture
        // is always labelled image/png whatever bytes it holds. The long selection set after the
        // arguments asks for the whole customer record, so the reply can replace the stored
        // profile in one step. The same selection set is repeated in the address and marketing
        // mutations, so a field added to the stored user model has to be added to all four copies.
        val query = String.format(
            "mutation {" +

                    "  update_customer (" +
                    "    id: \"%s\", " +
                    "    data : {" +
                    "       picture: {" +
                    "        type: \"image/png\", " +
                    "        base64: \"%s\"" +
                    "      }" +
                    "    }" +
                    "  ){" +
                    "        id," +
                    "creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path," +
                    "    selected_offer_id," +
                    "    selected_offer   {" +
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
                    "contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {" +
                    "    edges {" +
                    "        node {" +
                    "            id,registration_key,messaging_platform" +
                    "        }" +
                    "    }}," +
                    "is_driver_license_step_complete,is_identification_step_complete,contracts {" +
                    "    edges {" +
                    "        node " +
                    "           {" +
                    "           id," +
                    "           status," +
                    "           is_primary," +
                    "           activated_time," +
                    "           plate_number," +
                    "           offer " +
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
                    "           ," +
                    "           delivery_shipment {" +
                    "               id," +
                    "               requested_date," +
                    "               scheduled_time," +
                    "               requested_timeframe," +
                    "               address {" +
                    "                   line1," +
                    "                   line2," +
                    "                   city," +
                    "                   state," +
                    "                   zip," +
                    "                   country" +
                    "               }" +
                    "           }," +
                    "           return_shipment {" +
                    "               id," +
                    "               requested_date," +
                    "               scheduled_time," +
                    "               requested_timeframe," +
                    "               address {" +
                    "                   line1," +
                    "                   line2," +
                    "                   city," +
                    "                   state," +
                    "                   zip," +
                    "                   country" +
                    "               }" +
                    "           }" +
                    "        }" +
                    "    }}," +
                    "driver_licenses {    edges {        node {" +
                    "            id" +
                    "        }" +
                    "    }}," +
                    "payment_methods," +
                    "home_address {" +
                    "    line1,line2,city,state,zip,country" +
                    "}," +
                    "work_address {" +
                    "    line1,line2,city,state,zip,country" +
                    "}" +
                    "}}",
            AuthStorage.getCurrentUser().userId,
            image.replace("\n","")
        )

        // updateCustomerRequest carries the mutation. safeApiCall awaits it and wraps the outcome
        // as Success with the parsed body or Failure with the error.
        val result = remoteSourceGraphQLApi.updateCustomerRequest(GraphQLQuery(query)).safeApiCall()

        // The when covers both Success and Failure and serves as the return value, so every path
        // ends in a Result<Unit>.
        return when (result) {
            is Success -> {
                // A transport success can still carry GraphQL errors. The first one is turned into
                // an exception, and the return inside let leaves the whole method, so stored user
                // info is not touched. An errors list that is null or empty gives null from
                // firstOrNull and falls through.
                result.data.errors?.firstOrNull()?.let { return Failure(it.toException()) }
                // graphQlData can be null. The safe call then yields a null userInfo instead of
                // throwing.
                val user = result.data.graphQlData
                // Overwrites the locally stored user with the record returned by the mutation.
                // This keeps fields such as picture_path in step with the server without a
                // separate fetch.
                AuthStorage.saveUserInfo(user?.userInfo)
                // The caller only learns that the update succeeded. The fresh user data is read
                // from AuthStorage, not from this return value.
                Success(Unit)
            }
            is Failure -> {
                // Rewraps the transport error as this method's Failure so the data type becomes
                // Unit.
                Failure(result.error)
            }
        }

    }

    /**
     * Saves one address, home or work, for the current user and stores the customer record the
     * server returns. It works in two formatting passes: the address object is built first, then
     * dropped unquoted into the chosen mutation as an input object literal.
     */
    suspend fun updateProfileAddress(
        isHome: Boolean,
        line1: String,
        line2: String,
        city: String,
        state: String,
        country: String,
        zip: String
    ): Result<Unit> {
        // The six %s slots sit inside double quotes, so each becomes a GraphQL string literal. The
        // text in braces is an input object, not a string.
        val details = " {" +
                "           line1: \"%s\", " +
                "     line2: \"%s\", " +
                "     city: \"%s\", " +
                "     state: \"%s\", " +
                "     country: \"%s\", " +
                "     zip: \"%s\"}"

        // Each value is escaped before insertion, backslashes first and then quotes. The order
        // matters: escaping quotes first would let the backslash step double the backslashes just
        // added. For example, line1 = 5 "B" St gives line1: "5 \"B\" St". Values are passed as
        // format arguments, not as the template, so a % inside an address is not read as a format
        // specifier.
        val newDetails = String.format(
            details,
            escapeGraphQlString(line1),
            escapeGraphQlString(line2),
            escapeGraphQlString(city),
            escapeGraphQlString(state),
            escapeGraphQlString(country),
            escapeGraphQlString(zip)
        )

        // Takes two placeholders in order: the user id, then the unquoted address object under
        // home_address. Apart from the key name, the text is identical to the work template that
        // follows.
        val home =              "mutation {" +
                "  update_customer (" +
                "    id: \"%s\", " +
                "    data : {" +
                "       home_address: %s," +
                "    }" +
                "  ){" +
                "        id," +
                "creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path," +
                "    selected_offer_id," +
                "    selected_offer   {" +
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
                "contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {" +
                "    edges {" +
                "        node {" +
                "            id,registration_key,messaging_platform" +
                "        }" +
                "    }}," +
                "is_driver_license_step_complete,is_identification_step_complete,contracts {" +
                "    edges {" +
                "        node " +
                "           {" +
                "           id," +
                "           status," +
                "           is_primary," +
                "           activated_time," +
                "           plate_number," +
                "           offer " +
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
                "           ," +
                "           delivery_shipment {" +
                "               id," +
                "               requested_date," +
                "               scheduled_time," +
                "               requested_timeframe," +
                "               address {" +
                "                   line1," +
                "                   line2," +
                "                   city," +
                "                   state," +
                "                   zip," +
                "                   country" +
                "               }" +
                "           }," +
                "           return_shipment {" +
                "               id," +
                "               requested_date," +
                "               scheduled_time," +
                "               requested_timeframe," +
                "               address {" +
                "                   line1," +
                "                   line2," +
                "                   city," +
                "                   state," +
                "                   zip," +
                "                   country" +
                "               }" +
                "           }" +
                "        }" +
                "    }}," +
                "driver_licenses {    edges {        node {" +
                "            id" +
                "        }" +
                "    }}," +
                "payment_methods," +
                "home_address {" +
                "    line1,line2,city,state,zip,country" +
                "}," +
                "work_address {" +
                "    line1,line2,city,state,zip,country" +
                "}" +
                "}}"

        // Same layout as the home template, but the address object is placed under work_address.
        // The selection set is identical, so either mutation returns the full customer record.
        val wok =   "mutation {" +
                "  update_customer (" +
                "    id: \"%s\", " +
                "    data : {" +
                "       work_address: %s," +
                "    }" +
                "  ){" +
                "        id," +
                "creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path," +
                "    selected_offer_id," +
                "    selected_offer   {" +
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
                "contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {" +
                "    edges {" +
                "        node {" +
                "            id,registration_key,messaging_platform" +
                "        }" +
                "    }}," +
                "is_driver_license_step_complete,is_identification_step_complete,contracts {" +
                "    edges {" +
                "        node " +
                "           {" +
                "           id," +
                "           status," +
                "           is_primary," +
                "           activated_time," +
                "           plate_number," +
                "           offer " +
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
                "           ," +
                "           delivery_shipment {" +
                "               id," +
                "               requested_date," +
                "               scheduled_time," +
                "               requested_timeframe," +
                "               address {" +
                "                   line1," +
                "                   line2," +
                "                   city," +
                "                   state," +
                "                   zip," +
                "                   country" +
                "               }" +
                "           }," +
                "           return_shipment {" +
                "               id," +
                "               requested_date," +
                "               scheduled_time," +
                "               requested_timeframe," +
                "               address {" +
                "                   line1," +
                "                   line2," +
                "                   city," +
                "                   state," +
                "                   zip," +
                "                   country" +
                "               }" +
                "           }" +
                "        }" +
                "    }}," +
                "driver_licenses {    edges {        node {" +
                "            id" +
                "        }" +
                "    }}," +
                "payment_methods," +
                "home_address {" +
                "    line1,line2,city,state,zip,country" +
                "}," +
                "work_address {" +
                "    line1,line2,city,state,zip,country" +
                "}" +
                "}}"

        // isHome chooses the template. For example, isHome = false with city "Oslo" gives data : {
        // work_address:  { line1: "...", ... city: "Oslo", ... }, }. newDetails is passed as an
        // argument, so any % it holds is left as it is.
        val query = String.format(
            if (isHome) home else wok,
            AuthStorage.getCurrentUser().userId,
            newDetails
        )
        // Uses the same updateCustomerRequest endpoint as the picture and marketing updates.
        val result = remoteSourceGraphQLApi.updateCustomerRequest(GraphQLQuery(query)).safeApiCall()

        // Maps the outcome exactly as updateProfilePicture does, ending in either Success(Unit) or
        // Failure.
        return when (result) {
            is Success -> {
                // Returns early on the first GraphQL error, so a rejected address never reaches
                // AuthStorage.
                result.data.errors?.firstOrNull()?.let { return Failure(it.toException()) }
                // May be null when the body has no data section. The next line then receives a
                // null userInfo.
                val user = result.data.graphQlData
                // Replaces the stored user with the returned record. The new home or work address
                // is then visible locally without another request.
                AuthStorage.saveUserInfo(user?.userInfo)
                // Only success is reported. The saved address data comes back through AuthStorage.
                Success(Unit)
            }
            is Failure -> {
                // Carries the transport error through unchanged under the Unit result type.
                Failure(result.error)
            }
        }

    }

    /**
     * Updates the current user's three contact opt-in flags and stores the customer record the
     * server sends back. All three flags are always sent together, so a caller changing one must
     * pass the current values of the other two.
     */
    suspend fun updateProfileMarketingPreference(
        contactByEmail: Boolean,
        contactBySms: Boolean,
        contactByNotifications: Boolean
    ): Result<Unit> {
        // Booleans formatted with %s become the words true and false, which GraphQL reads as
        // boolean literals because the template leaves them unquoted. For example, (true, false,
        // true) gives contact_by_email: true, contact_by_sms: false, contact_by_notifications:
        // true. The first placeholder is the user id in quotes.
        val query = String.format(
            "mutation {" +
                    "  update_customer (" +
                    "    id: \"%s\", " +
                    "    data : {" +
                    "       contact_by_email: %s," +
                    "      contact_by_sms: %s," +
                    "      contact_by_notifications: %s" +
                    "    }" +
                    "  )" +
                    "    {" +
                    "        id," +
                    "creation_time,username,first_name,last_name,full_name,status,phone_number,gender,birthday,picture_path," +
                    "    selected_offer_id," +
                    "    selected_offer   {" +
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
                    "contact_by_email,contact_by_sms,contact_by_notifications,device_tokens {" +
                    "    edges {" +
                    "        node {" +
                    "            id,registration_key,messaging_platform" +
                    "        }" +
                    "    }}," +
                    "is_driver_license_step_complete,is_identification_step_complete,contracts {" +
                    "    edges {" +
                    "        node " +
                    "           {" +
                    "           id," +
                    "           status," +
                    "           is_primary," +
                    "           activated_time," +
                    "           plate_number," +
                    "           offer " +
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
                    "           ," +
                    "           delivery_shipment {" +
                    "               id," +
                    "               requested_date," +
                    "               scheduled_time," +
                    "               requested_timeframe," +
                    "               address {" +
                    "                   line1," +
                    "                   line2," +
                    "                   city," +
                    "                   state," +
                    "                   zip," +
                    "                   country" +
                    "               }" +
                    "           }," +
                    "           return_shipment {" +
                    "               id," +
                    "               requested_date," +
                    "               scheduled_time," +
                    "               requested_timeframe," +
                    "               address {" +
                    "                   line1," +
                    "                   line2," +
                    "                   city," +
                    "                   state," +
                    "                   zip," +
                    "                   country" +
                    "               }" +
                    "           }" +
                    "        }" +
                    "    }}," +
                    "driver_licenses {    edges {        node {" +
                    "            id" +
                    "        }" +
                    "    }}," +
                    "payment_methods," +
                    "home_address {" +
                    "    line1,line2,city,state,zip,country" +
                    "}," +
                    "work_address {" +
                    "    line1,line2,city,state,zip,country" +
                    "}" +
                    "}}",
            AuthStorage.getCurrentUser().userId,
            contactByEmail,
            contactBySms,
            contactByNotifications
        )
        // Goes through updateCustomerRequest, like the other two customer updates.
        val result = remoteSourceGraphQLApi.updateCustomerRequest(GraphQLQuery(query)).safeApiCall()

        // Follows the same success and failure mapping as the picture and address updates.
        return when (result) {
            is Success -> {
                // The first GraphQL error wins, and the early return skips the save. An empty
                // errors list counts as success.
                result.data.errors?.firstOrNull()?.let { return Failure(it.toException()) }
                // Takes the customer data from the body, or null if there is none.
                val user = result.data.graphQlData
                // Overwrites the stored user so the contact_by_* values match what the server
                // accepted.
                AuthStorage.saveUserInfo(user?.userInfo)
                // Reports success with no payload. The stored user holds the updated flags.
                Success(Unit)
            }
            is Failure -> {
                // Passes the transport error through as this method's Failure.
                Failure(result.error)
            }
        }

    }

    /**
     * Sends the front and back license images. It creates a license record when the stored user
     * has no license id and updates the existing record otherwise, then marks the license step
     * complete locally. It does not store the server's customer record. The only field requested
     * back is the license id.
     */
    suspend fun insertDriverLicense(
        frontImage: String,
        backImage: String
    ): Result<Unit> {

        // A blank id, whether empty or only whitespace, selects the create path. Any other value
        // is treated as an existing license to update.
        val id = AuthStorage.getCurrentUser().driverLicenseId
        // The create mutation links the new license to the current user through customer_id. Its
        // placeholders are filled in order: user id, front image, back image. Both images are
        // labelled image/png. Unlike updateProfilePicture, newlines in the image text are not
        // removed here.
        val query = if (id.isBlank()) String.format(
            "mutation {" +
                    "  create_driver_license (" +
                    "    data : {" +
                    "       customer_id: \"%s\"," +
                    "      front_image: {" +
                    "        type: \"image/png\", " +
                    "        base64: \"%s\"" +
                    "      }," +
                    "      back_image: {" +
                    "        type: \"image/png\", " +
                    "        base64: \"%s\"" +
                    "      }" +
                    "    }" +
                    "  )" +
                    "  {" +
                    "    id" +
                    "  }" +
                    "}"
            , AuthStorage.getCurrentUser().userId, frontImage, backImage
        )
        else String.format(
            "mutation {" +
                    "  update_driver_license (" +
                    "    id: \"%s\"," +
                    "    data : {" +
                    "       front_image: {" +
                    "        type: \"image/png\", " +
                    "        base64: \"%s\"" +
                    "      }," +
                    "      back_image: {" +
                    "        type: \"image/png\", " +
                    "        base64: \"%s\"" +
                    "      }" +
                    "    }" +
                    "  )" +
                    "  {" +
                    "    id" +
                    "  }" +
                    "}"
            , id, frontImage, backImage
        )

        // Uses updateRequest, not updateCustomerRequest, because the reply holds only a license
        // id, not a customer record.
        val result = remoteSourceGraphQLApi.updateRequest(GraphQLQuery(query)).safeApiCall()

        // The when is the method's result, so both branches yield a Result<Unit>.
        return when (result) {
            is Success -> {
                // On a GraphQL error the method returns at once, and the local license flag is
                // left as it was.
                result.data.errors?.firstOrNull()?.let { return Failure(it.toException()) }
                // Reads the user already stored instead of a server response, because this
                // mutation returns no customer data.
                val user = AuthStorage.readUserInfoBean()
                // The safe call skips the assignment when no user bean is stored. In that case
                // null is then passed to saveUserInfo.
                user?.isDriverLicenseStepComplete = true
                // Writes the bean back so the raised license flag is kept.
                AuthStorage.saveUserInfo(user)
                // Success carries no data. The changed flag can be read from AuthStorage.
                Success(Unit)
            }
            is Failure -> {
                // Returns the transport error under the Unit result type.
                Failure(result.error)
            }
        }


    }

    /**
     * Files a ticket of type "Alternate Phone" and reports only success or failure. The block's
     * last expression, the when, is what runSuspend receives as the Result<Unit>.
     */
    override fun updateContact(
        subject: String,
        ownerId: String,
        continuation: Continuation<in Result<Unit>>
    ) = continuation.runSuspend<Result<Unit>> {
        // The owner name comes straight from the current stored user. subject is escaped for a
        // quoted GraphQL string. ownerId and the name are inserted as they are. The type value is
        // fixed, so every ticket from this method has the same type.
        val query =
            "mutation {" +
                    "    create_ticket (" +
                    "      data : {" +
                    "        owner_name : \"${AuthStorage.getCurrentUser().fullName}\"," +
                    "        type : \"Alternate Phone\"," +
                    "        subject : \"${escapeGraphQlString(subject)}\"," +
                    "        owner_id : \"$ownerId\"" +
                    "      }" +
                    "   )" +
                    "{ id }" +
                    "}"

        // Uses the addAlternatePhone endpoint. On Success, the Unit value and the response's
        // errors list are handed to resultFromResponse, which builds the returned Result. No user
        // data is read back or stored.
        when (val result = remoteSourceGraphQLApi.addAlternatePhone(GraphQLQuery(query)).safeApiCall()) {
            is Success -> resultFromResponse(Unit, result.data.errors)
            is Failure -> Failure(result.error)
        }
    }

    /**
     * Sets the given contract's status to ENDED and asks only for its id back. Nothing in
     * AuthStorage is changed, so locally stored contract data keeps its old status until it is
     * loaded again.
     */
    suspend fun endContract(contractId: String): Result<Unit> {
        // ENDED is written without quotes because GraphQL passes enum values as bare names.
        // contractId is placed inside the quoted id argument as given.
        val query =
            "mutation { " +
                    "  update_contract ( " +
                    "    id: \"$contractId\", " +
                    "    data : " +
                    "      {status:ENDED} " +
                    "  ) " +
                    "   {id} }"

        // Sends the mutation through updateContract. On Success, resultFromResponse builds the
        // returned Result from Unit and the response's errors list. On Failure, the transport
        // error is returned.
        return when (val result = remoteSourceGraphQLApi.updateContract(GraphQLQuery(query)).safeApiCall()) {
            is Success -> resultFromResponse(Unit, result.data.errors)
            is Failure -> Failure(result.error)
        }
    }
}
