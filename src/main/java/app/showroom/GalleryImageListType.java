package app.showroom;

import com.google.gson.reflect.TypeToken;

import io.talmebex.flex.presentation.showroom.GalleryImageResult;

import java.util.List;

/**
 * Gson type token for a list of gallery images
 */
public final class GalleryImageListType extends TypeToken
<List<? extends GalleryImageResult>> {


}
