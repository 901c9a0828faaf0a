/*
 * A click action for carousel item views: on each run it looks up the adapter's current
 * onItemClick and calls it only when it is not null.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarouselClickRunnable implements Runnable {

    public final CarouselAdapter adapter;

    @Override
    public final void run() {
        CarouselAdapter owner = this.adapter;
        Function0<Unit> clickAction = owner.onItemClick;
        if(clickAction != null) {
            clickAction.invoke();
        }

    }

    public CarouselClickRunnable(CarouselAdapter adapter) {
        this.adapter = adapter;
    }
}
