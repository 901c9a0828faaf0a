// Stand-in for androidx.databinding.InverseBindingListener (the data-binding runtime is not served by any registry).
package androidx.databinding;

/** Told when a two-way bound view attribute changed, so the binding copies it back to the model. */
public interface InverseBindingListener {
    void onChange();
}
