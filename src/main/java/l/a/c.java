/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for back-press handling.
 */
package l.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface c extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
