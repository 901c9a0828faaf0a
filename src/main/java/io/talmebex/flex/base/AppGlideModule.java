package io.talmebex.flex.base;

import n.c.a.n.a;

/**
 * Application-level Glide module.
 */
public final class AppGlideModule extends a {
}
