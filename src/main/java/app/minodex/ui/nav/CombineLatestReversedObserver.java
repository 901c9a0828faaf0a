package app.minodex.ui.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import l.q.o_2;

public final class CombineLatestReversedObserver<T> implements Observer {
    public final o_2 mediator;
    public final Function2 combiner;
    public final LiveData source;

    public CombineLatestReversedObserver(LiveData source, o_2 mediator, Function2 combiner) {
        this.source = source;
        this.mediator = mediator;
        this.combiner = combiner;
    }

    @Override
    public final void onChanged(Object value) {
        Object other = this.source.getValue();
        if (other != null) {
            // The argument order is swapped from CombineLatestObserver: the other source's value
            // comes first and the new value second. Nothing is emitted while it is null.
            this.mediator.j(this.combiner.invoke(other, value));
        }
    }
}
