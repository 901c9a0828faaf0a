package app.showroom;

import com.google.gson.Gson;

import io.talmebex.flex.presentation.showroom.FeatureResult;
import io.talmebex.flex.presentation.showroom.GalleryImageResult;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Converts json strings to the lists of gallery images and features
 */
public final class ShowroomConverters {

    /**
     * Converts received {@link String} json to the list of {@link GalleryImageResult}
     *
     * @param galleryImages images list comprised as a single json string
     *
     * @return {@link List} of images, empty when the json is null
     */
    public static final List<GalleryImageResult> parseGalleryImages(String galleryImages) {
        // Shared read-only instance, so callers must not add to the returned list.
        if (galleryImages == null) {
            return EmptyList.INSTANCE;
        }
        Type listType = new GalleryImageListType().getType();

        // The type token keeps the element type, so elements are GalleryImageResult objects rather
        // than maps. Malformed json throws from Gson, and json that parses to null returns null.
        Object parsed = (new Gson()).fromJson(galleryImages, listType);

        return (List) parsed;
    }

    /**
     * Converts received {@link String} json to the list of {@link FeatureResult}
     *
     * @param features features of the offer as a single json string
     *
     * @return {@link List} of features, empty when the json is null
     */
    public static final List<FeatureResult> parseFeatures(String features) {
        if (features == null) {
            return EmptyList.INSTANCE;
        }
        Type listType = new FeatureListType().getType();

        // Same rules as parseGalleryImages, with FeatureResult elements.
        Object parsed = (new Gson()).fromJson(features, listType);

        return (List) parsed;
    }
}
