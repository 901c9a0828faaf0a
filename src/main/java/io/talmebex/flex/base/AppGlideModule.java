package io.talmebex.flex.base;

/**
 * Application-level Glide module.
 */
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
