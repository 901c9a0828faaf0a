// Stand-in for androidx.databinding.Observable (the data-binding runtime is not served by any registry).
package androidx.databinding;

/** An object whose properties report their changes to registered callbacks. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id; 0 means every property of sender changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
