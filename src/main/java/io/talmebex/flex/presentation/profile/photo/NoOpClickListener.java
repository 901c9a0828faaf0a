/*
 * A shared click listener that does nothing, so clicks on the view it is set on are swallowed.
 */
package io.talmebex.flex.presentation.profile.photo;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
