/*
 * A Glide request builder subclass. Its option and load calls call the same superclass method and
 * cast the result back to GlideRequestBuilder, so chains such as
 * skipMemoryCache(...).signature(...).placeholder(...) stay in the subclass type. The casts hold
 * because Glide option methods return the builder itself or a clone, and clone keeps the runtime
 * class. GlideRequestManager.as creates instances through the public constructor, passing its own
 * Glide, manager and context.
 */
package app.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * RequestBuilder whose chained calls return GlideRequestBuilder, which lets loadImage call
 * skipMemoryCache, diskCacheStrategy and placeholder on the result. The named methods format,
 * diskCacheStrategy and skipMemoryCache, and their older forms k, f and y, forward to the superclass.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean enabled) {
        // When enabled, the load is served only from cached data and does not fetch from the
        // source.
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        // addListener adds to the listeners already registered instead of replacing them.
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        // apply merges the given options over this builder's current ones, and the given value
        // wins for any setting both define.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public RequestBuilder load(Object obj) {
        // Both load overrides store the model on this builder and return this same builder.
        // That is why loadImage can ignore the return value of load and keep using
        // requestBuilder.
        return super.load(obj);
    }

    @Override
    public RequestBuilder load(String obj) {
        return super.load(obj);
    }

    public BaseRequestOptions b(BaseRequestOptions options) {
        // b forwards to the same superclass call as apply, so both entry points behave alike.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    /**
     * f, k and y return the wider BaseRequestOptions type, while diskCacheStrategy, format and
     * skipMemoryCache return GlideRequestBuilder. Both paths reach the same superclass call, so
     * the resulting settings are identical.
     */
    public BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    public BaseRequestOptions k(DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.format(decodeFormat);
    }

    @Override
    public BaseRequestOptions centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public BaseRequestOptions centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public BaseRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    /**
     * Sets the decode target width and height in pixels in place of the target view's measured
     * size.
     */
    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    public BaseRequestOptions y(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    /**
     * transcodeClass fixes the result type, for example Drawable.class when the builder comes from
     * GlideRequestManager.asDrawable.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns an independent builder, so options changed on the copy leave this one untouched.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * Takes a resource id for the image shown when the load fails.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> error(int value) {
        return (GlideRequestBuilder) super.error(value);
    }

    public GlideRequestBuilder<TranscodeType> format(DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.format(decodeFormat);
    }

    /**
     * Takes a resource id shown while the load runs. loadImage uses the Drawable overload below
     * for its placeholder argument.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        return (GlideRequestBuilder) super.placeholder(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    /**
     * The key becomes part of the cache key, so a different key means a different cache entry.
     * loadImage passes either the current time or the URL here.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    /**
     * Makes the same copy as clone, but typed as BaseRequestOptions.
     */
    public BaseRequestOptions d_6() {
        return clone();
    }
}
