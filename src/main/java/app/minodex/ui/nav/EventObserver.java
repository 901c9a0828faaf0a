/*
 * Observer that hands an Event's content to its function only the first time that Event is
 * delivered, so a redelivered or re-observed value is skipped.
 */
package app.minodex.ui.nav;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<Event<T>> {
    public final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        if (onEventUnhandledContent != null) {
            this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
        } else {
            Intrinsics.checkNotNullParameter(null, "onEventUnhandledContent");
            throw null;
        }
    }

    @Override
    public void onChanged(Event<T> value) {
        Object content;
        Event event = (Event) value;
        if (event != null) {
            // The flag lives on the Event, so once any observer has taken it, each later observer
            // of the same Event gets nothing. Null content is still marked handled but is never
            // passed on.
            if (event.hasBeenHandled) {
                content = null;
            } else {
                event.hasBeenHandled = true;
                content = event.content;
            }
            if (content != null) {
                this.onEventUnhandledContent.invoke((T) content);
            }
        }
    }
}
