/*
 * A Glide request manager that builds every request through GlideRequestBuilder and keeps default
 * options as GlideRequestOptions. as is the single factory: asDrawable and both load paths go
 * through it, and asBitmap reaches it through the superclass.
 */
package app.base.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager that always creates GlideRequestBuilder instances, so builders from as, asBitmap and asDrawable
 * can be cast to the typed builder.
 */
public class GlideRequestManager extends RequestManager {

    @Override
    public RequestBuilder as(Class cls) {
        return new GlideRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // super.asBitmap calls the overridden as with Bitmap.class, which is why its result can be
        // cast here.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(String url) {
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(url);
        return (GlideRequestBuilder) requestBuilder;
    }

    /**
     * Takes the same steps as load(String), but its return type lets callers chain further calls
     * without a cast.
     */
    public GlideRequestBuilder<Drawable> loadUrl(String url) {
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(url);
        return (GlideRequestBuilder) requestBuilder;
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // A plain RequestOptions is copied into a fresh GlideRequestOptions through b, so stored
        // defaults keep the subclass type. A GlideRequestOptions is stored as it is.
        super.setRequestOptions(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().b(options) : options);
    }
}
