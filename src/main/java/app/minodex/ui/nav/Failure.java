/*
 * The failed branch of Result, carrying the Throwable that ended the operation; Result is sealed,
 * so Success is the only other branch.
 */
package app.minodex.ui.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Failure<T> extends Result<T> {
    public final Throwable error;

    public Failure(Throwable error) {
        super((DefaultConstructorMarker) null);
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another Failure whose error is equal by equals; the hash is the
            // error's hash, or 0 for a null error.
            return (other instanceof Failure) && Intrinsics.areEqual(this.error, ((Failure) other).error);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable error = this.error;
        if (error != null) {
            return error.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Failure(error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
