// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served by any registry).
package androidx.databinding;

/** Carrier of instance binding adapters; the app's bindings use static adapters only, so it has no members. */
public interface DataBindingComponent {
}
