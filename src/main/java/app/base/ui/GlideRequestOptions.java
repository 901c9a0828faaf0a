package app.base.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions subclass whose overrides cast each chained result to GlideRequestOptions, so
 * chains keep this type. Each cast needs the superclass call to return an instance of this class;
 * any other result throws ClassCastException.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public BaseRequestOptions E(boolean enabled) {
        return (GlideRequestOptions) super.E(enabled);
    }

    @Override
    public BaseRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public BaseRequestOptions d_6() {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions j(int value) {
        return (GlideRequestOptions) super.j(value);
    }

    @Override
    public BaseRequestOptions k(DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.k(decodeFormat);
    }

    @Override
    public BaseRequestOptions m() {
        // Unlike the other overrides, this one does not call the superclass; it sets d2 on this
        // instance and returns it.
        d2 = true;
        return this;
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public BaseRequestOptions s(int value) {
        return (GlideRequestOptions) super.s(value);
    }

    @Override
    public BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public BaseRequestOptions y(boolean skip) {
        return (GlideRequestOptions) super.y(skip);
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return (GlideRequestOptions) transform(transformation, true);
    }

    @Override
    public GlideRequestOptions b(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.b(options);
    }
}
