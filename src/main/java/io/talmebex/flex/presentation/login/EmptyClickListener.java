package io.talmebex.flex.presentation.login;

import android.view.View;

/**
 * It holds no state, so one shared INSTANCE can serve every view that needs to absorb clicks.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();
    @Override public final void onClick(View view) {
        // swallows clicks so they don't reach the views behind the progress overlay
    }
}
