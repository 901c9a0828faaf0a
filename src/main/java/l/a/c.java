package l.a;

import androidx.activity.OnBackPressedDispatcher;

import l.q.k_2;

/**
 * Exposes the back press dispatcher to callers that hold only this interface.
 */
public interface c extends k_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
