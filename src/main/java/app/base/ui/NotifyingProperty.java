/*
 * A delegate for a BaseViewModel property that holds a non-null value. On each write it calls
 * notifyPropertyChanged on the model for each id in notifyIds, in array order.
 */
package app.base.ui;

import io.talmebex.flex.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NotifyingProperty<R extends BaseViewModel, T> {
    public T value;
    public final int[] notifyIds;

    public NotifyingProperty(T value, int[] notifyIds) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        this.value = value;
        this.notifyIds = notifyIds;
    }

    public final T getValue(R model, KProperty<?> property) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(null, "property");
            throw null;
        }
        return this.value;
    }

    /**
     * Notifies even when the new value equals the old one. An empty notifyIds array stores the
     * value silently, and a null array throws NullPointerException in the loop.
     */
    public final void setValue(R model, KProperty<?> property, T value) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(null, "property");
            throw null;
        }
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        this.value = value;
        for (int id : this.notifyIds) {
            model.notifyPropertyChanged(id);
        }
    }
}
