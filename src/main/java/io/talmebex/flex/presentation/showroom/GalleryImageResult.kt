/*
 * Converts remote gallery image edges into serializable pairs of image id and image URL.
 */
package io.talmebex.flex.presentation.showroom

import io.talmebex.flex.data.remote.model.TopEdges
import io.talmebex.flex.data.remote.model.offer.GalleryImage
import profile.details.toImageUrl
import java.io.Serializable

data class GalleryImageResult(val id: String, val path: String) : Serializable {

    companion object {
        /**
         * Edges with a null edge, node or id are filtered out first so the !! accesses hold; a
         * null argument yields an empty list.
         */
        fun map(edges: TopEdges<GalleryImage>?) =
            edges?.edges?.filter { it?.node?.id != null }
                ?.map { GalleryImageResult(it!!.node!!.id!!, it.node!!.path.toImageUrl()) }
                ?: emptyList()
    }
}
