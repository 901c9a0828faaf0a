package app.minodex.ui.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for Success and Failure; the marker argument is ignored.
 */
public abstract class Result<T> {
    public Result() {
    }

    public Result(DefaultConstructorMarker marker) {
        this();
    }
}
