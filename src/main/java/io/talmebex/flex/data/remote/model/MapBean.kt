/*
 * Gson fills zoom from the JSON key "zoom"; it stays null when absent.
 */
package io.talmebex.flex.data.remote.model

import com.google.gson.annotations.SerializedName

data class MapBean(

	@field:SerializedName("zoom")
	val zoom: Int? = null
)
