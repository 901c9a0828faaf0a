/*
 * Holds content once, with a flag that EventObserver sets on first delivery.
 */
package app.minodex.ui.nav;

public class Event<T> {
    public final T content;
    public boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }
}
