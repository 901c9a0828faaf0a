package app.showroom;

import com.google.gson.reflect.TypeToken;

import io.talmebex.flex.presentation.showroom.FeatureResult;

import java.util.List;

/**
 * Gson type token for a list of features
 */
public final class FeatureListType extends TypeToken
<List<? extends FeatureResult>> {


}
