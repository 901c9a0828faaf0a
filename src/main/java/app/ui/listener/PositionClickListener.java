/*
 * Click listener bound to a fixed position; it forwards each click, with that position and the
 * clicked view, to its callback.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickCallback callback;
    /**
     * Fixed when the listener is built; the final field cannot follow a later move of the item.
     */
    public final int position;

    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
