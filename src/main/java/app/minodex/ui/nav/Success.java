/*
 * The successful branch of Result, wrapping the operation's data, which is Unit for calls typed
 * Result<Unit>.
 */
package app.minodex.ui.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Success<T> extends Result<T> {
    public final T data;

    public Success(T data) {
        super((DefaultConstructorMarker) null);
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another Success with equal data; the hash is the data's hash, or 0 when
        // the data is null.
        if (this != other) {
            return (other instanceof Success) && Intrinsics.areEqual(this.data, ((Success) other).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        T data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Success(data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
