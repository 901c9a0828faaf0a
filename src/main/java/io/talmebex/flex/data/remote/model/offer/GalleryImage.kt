/*
 * Pairs a nullable image id with its path; unlike the other models it has no @SerializedName keys.
 */
package io.talmebex.flex.data.remote.model.offer

data class GalleryImage(
        val id: String?,
        val path: String?
)
