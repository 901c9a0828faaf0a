/*
 * Holds prebooking settings read from JSON by Gson, which matches each field to the snake_case key
 * named in its SerializedName annotation.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the payload leaves that
 * field null, and callers must choose their own fallback. Units show only in some key names
 * (minutes, seconds, hours). Elsewhere none is given here. The two comment_ fields are strings,
 * unlike the numeric enqueue_window and safe_time.
 */
data class PrebookBean(
    @SerializedName("comment_enqueue_window")
    val commentEnqueueWindow: String? = null,
    @SerializedName("comment_safe_time")
    val commentSafeTime: String? = null,
    @SerializedName("driver_late_time_allowed_minutes")
    val driverLateTimeAllowedMinutes: Int? = null,
    @SerializedName("enqueue_window")
    val enqueueWindow: Int? = null,
    @SerializedName("estimated_time_from_dropoff_to_arbitrary_pickup_in_minutes")
    val estimatedTimeFromDropoffToArbitraryPickupInMinutes: Int? = null,
    @SerializedName("hourly_booking_allowed")
    val hourlyBookingAllowed: Boolean? = null,
    @SerializedName("hourly_booking_max_hours")
    val hourlyBookingMaxHours: Int? = null,
    @SerializedName("hourly_booking_min_hours")
    val hourlyBookingMinHours: Int? = null,
    @SerializedName("minimal_future_timedelta_in_minutes")
    val minimalFutureTimedeltaInMinutes: Int? = null,
    @SerializedName("minutes_before_request_time_to_notify")
    val minutesBeforeRequestTimeToNotify: Int? = null,
    @SerializedName("preassigned_safe_time")
    val preassignedSafeTime: Int? = null,
    @SerializedName("safe_time")
    val safeTime: Int? = null,
    @SerializedName("time_allowed_only_preassigned_vehicle_get_offer_in_seconds")
    val timeAllowedOnlyPreassignedVehicleGetOfferInSeconds: Int? = null,
    @SerializedName("time_to_check_availability_based_on_vehicles_positions_in_minutes")
    val timeToCheckAvailabilityBasedOnVehiclesPositionsInMinutes: Int? = null
)
