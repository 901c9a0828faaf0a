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

import java.util.ArrayList;

/**
 * RequestBuilder whose chained calls return GlideRequestBuilder, which lets loadImage call
 * skipMemoryCache, diskCacheStrategy and placeholder on the result. The named methods format,
 * diskCacheStrategy and skipMemoryCache forward to the superclass calls k, f and y.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    @Override
    public BaseRequestOptions E(boolean enabled) {
        return (GlideRequestBuilder) super.E(enabled);
    }

    @Override
    public RequestBuilder F(RequestListener listener) {
        // A null listener is ignored. Listeners only accumulate here; earlier ones are never
        // replaced.
        if (listener != null) {
            if (q2 == null) {
                q2 = new ArrayList();
            }
            q2.add(listener);
        }
        return this;
    }

    @Override
    public RequestBuilder G_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public RequestBuilder load(Object obj) {
        // Both load overrides store the model on this builder, set s2 and return this same
        // builder. That is why loadImage can ignore the return value of load and keep using
        // requestBuilder.
        this.p2 = obj;
        s2 = true;
        return this;
    }

    @Override
    public RequestBuilder load(String obj) {
        this.p2 = obj;
        s2 = true;
        return this;
    }

    @Override
    public BaseRequestOptions b(BaseRequestOptions options) {
        // b forwards to the same superclass call as G_2, so both entry points behave alike.
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions k(DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.k(decodeFormat);
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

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

    @Override
    public BaseRequestOptions y(boolean skip) {
        return (GlideRequestBuilder) super.y(skip);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (GlideRequestBuilder) transform(transformation, true);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy keeps the subclass type, and d_6 returns this same kind of copy.
        return (GlideRequestBuilder) super.clone();
    }

    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(int value) {
        return (GlideRequestBuilder) super.j(value);
    }

    public GlideRequestBuilder<TranscodeType> format(DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.k(decodeFormat);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s(int value) {
        return (GlideRequestBuilder) super.s(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.y(skip);
    }

    @Override
    public BaseRequestOptions d_6() {
        return clone();
    }
}
