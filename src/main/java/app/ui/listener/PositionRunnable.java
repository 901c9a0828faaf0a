package app.ui.listener;

/**
 * Runnable that passes a position captured at construction to its callback each time it runs.
 */
public final class PositionRunnable implements Runnable {
    public final PositionCallback callback;
    public final int position;

    public interface PositionCallback {
        void onPosition(int position);
    }

    public PositionRunnable(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        this.callback.onPosition(this.position);
    }
}
