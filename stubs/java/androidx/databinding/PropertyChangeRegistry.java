// Stand-in for androidx.databinding.PropertyChangeRegistry (the data-binding runtime is not served by any registry).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** The callbacks of one Observable; notifies each of them of a property change. */
public class PropertyChangeRegistry {
    private final List<Observable.OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public synchronized void add(Observable.OnPropertyChangedCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void remove(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Calls every callback registered when the call starts; a callback may remove itself meanwhile. */
    public void notifyCallbacks(Observable sender, int propertyId, Void unused) {
        List<Observable.OnPropertyChangedCallback> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (Observable.OnPropertyChangedCallback callback : snapshot) {
            callback.onPropertyChanged(sender, propertyId);
        }
    }
}
