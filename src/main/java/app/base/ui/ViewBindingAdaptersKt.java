/*
 * Static view helpers. loadImage builds and starts a Glide image load with caching, circle-crop
 * and placeholder options, and loadImageWithDefaults fills those options from a bit mask. The
 * other helpers set click actions, size and visibility. A null view is rejected through
 * Intrinsics.
 */
package app.base.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.mapping.AppUtilsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

import profile.details.ViewExtensionsKt;

public final class ViewBindingAdaptersKt {

    // Bits 4, 8 and 16 of the mask select the default value for the matching argument.
    public static void loadImageWithDefaults(ImageView imageView, String str, boolean circleCrop, boolean skipMemoryCache, Drawable drawable, int mask) {
        // Example: mask 0x1C (4+8+16) gives loadImage(view, url, false, false, null), and mask 0
        // passes every argument through. Bits 1 and 2 are not checked, so the view and URL are
        // always passed as given.
        loadImage(imageView, str, (mask & 4) != 0 ? false : circleCrop, (mask & 8) != 0 ? false : skipMemoryCache, (mask & 0x10) != 0 ? null : drawable);
    }

    public static final void loadImage(ImageView imageView, String str, boolean circleCrop, boolean skipMemoryCache, Drawable drawable) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // The cast below needs asDrawable to return a GlideRequestBuilder, as GlideRequestManager
        // does.
        RequestBuilder requestBuilder = AppUtilsKt.getAppComponent(imageView.getContext()).asDrawable();
        requestBuilder.load(str);
        GlideRequestBuilder glideRequest = ((GlideRequestBuilder) requestBuilder).skipMemoryCache(skipMemoryCache);
        Intrinsics.checkExpressionValueIsNotNull(glideRequest, "GlideApp.with(view.conte\u2026oryCache(skipMemoryCache)");
        String message;
        // With skipMemoryCache, the current time becomes the signature, so each call gets a fresh
        // cache key and never reuses a cached image. Otherwise a non-null URL is disk-cached in
        // full and keyed by itself, and a null URL keeps the default caching.
        if (skipMemoryCache) {
            glideRequest = glideRequest.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
            message = "glideRequest.signature(O\u2026TimeMillis().toString()))";
            Intrinsics.checkExpressionValueIsNotNull(glideRequest, message);
        } else if (str != null) {
            glideRequest = glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL).signature(new ObjectKey(str));
            message = "glideRequest\n           \u2026signature(ObjectKey(url))";
            Intrinsics.checkExpressionValueIsNotNull(glideRequest, message);
        }
        if (circleCrop) {
            // circleCrop is declared to return the base options type, so its result is cast back
            // to the builder.
            glideRequest = (GlideRequestBuilder) glideRequest.circleCrop();
            Intrinsics.checkExpressionValueIsNotNull(glideRequest, "glideRequest.circleCrop()");
        }
        if (drawable != null) {
            glideRequest = glideRequest.placeholder(drawable);
            Intrinsics.checkExpressionValueIsNotNull(glideRequest, "glideRequest.placeholder(placeholder)");
        }
        // into starts the load and shows the result in the view.
        glideRequest.into(imageView);
    }

    public static final void setClickListener(View view, Runnable runnable) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        if (runnable == null) {
            Intrinsics.checkNotNullParameter(null, "clickEvent");
            throw null;
        }
        ViewExtensionsKt.setOnClickAction(view, runnable);
    }

    public static final void setHeight(View view, int height) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // The view must already have layout params. Assigning only when the size changes avoids a
        // new layout request when the value is the same.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.height != height) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    public static final void setVisible(View view, boolean visible) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // A hidden view is GONE, so it also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setWidth(View view, int width) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Follows the same rule as setHeight, applied to the width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != width) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }
}
