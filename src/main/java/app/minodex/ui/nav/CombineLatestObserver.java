package app.minodex.ui.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import l.q.o_2;

public final class CombineLatestObserver<T> implements Observer {
    public final o_2 mediator;
    public final Function2 combiner;
    public final LiveData source;

    public CombineLatestObserver(LiveData source, o_2 mediator, Function2 combiner) {
        this.source = source;
        this.mediator = mediator;
        this.combiner = combiner;
    }

    @Override
    public final void onChanged(Object value) {
        // Emits only once the other source has a value. The new value goes to the combiner first
        // and the other source's current value second.
        Object other = this.source.getValue();
        if (other != null) {
            this.mediator.j(this.combiner.invoke(value, other));
        }
    }
}
