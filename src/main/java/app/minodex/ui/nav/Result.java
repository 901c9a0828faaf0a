/*
 * Sealed base for Success and Failure, the outcome type that every repository continuation here
 * receives.
 */
package app.minodex.ui.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Result<T> permits Success, Failure {
    public Result() {
    }

    public Result(DefaultConstructorMarker marker) {
        this();
    }
}
