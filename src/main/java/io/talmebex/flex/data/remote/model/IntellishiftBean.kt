/*
 * Holds the two shift buffer values read from shift_start_buffer_minutes and
 * shift_end_buffer_minutes; both are nullable Ints defaulting to null.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class IntellishiftBean(
    @SerializedName("shift_end_buffer_minutes")
    val shiftEndBufferMinutes: Int? = null,

    @SerializedName("shift_start_buffer_minutes")
    val shiftStartBufferMinutes: Int? = null
)
