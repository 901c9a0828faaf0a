/*
 * Observer that takes each new value from the source it watches, pairs it with the current value
 * of a second LiveData and posts combiner(value, other) to a MediatorLiveData.
 */
package app.minodex.ui.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MediatorLiveData;

public final class CombineLatestObserver<T, S, R> implements Observer<T> {
    public final MediatorLiveData<R> mediator;
    public final Function2<? super T, ? super S, ? extends R> combiner;
    public final LiveData<S> source;

    public CombineLatestObserver(LiveData<S> source, MediatorLiveData<R> mediator, Function2<? super T, ? super S, ? extends R> combiner) {
        this.source = source;
        this.mediator = mediator;
        this.combiner = combiner;
    }

    @Override
    public final void onChanged(T value) {
        S other = this.source.getValue();
        // Nothing is posted until the second LiveData holds a non-null value, so early emissions
        // are dropped rather than queued.
        if (other != null) {
            this.mediator.postValue(this.combiner.invoke(value, other));
        }
    }
}
