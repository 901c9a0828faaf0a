/*
 * Works like CombineLatestObserver but passes the second LiveData's value as the combiner's first
 * argument, calling combiner(other, value), for when the observed source belongs in the second
 * slot.
 */
package app.minodex.ui.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MediatorLiveData;

public final class CombineLatestReversedObserver<T, S, R> implements Observer<T> {
    public final MediatorLiveData<R> mediator;
    public final Function2<? super S, ? super T, ? extends R> combiner;
    public final LiveData<S> source;

    public CombineLatestReversedObserver(LiveData<S> source, MediatorLiveData<R> mediator, Function2<? super S, ? super T, ? extends R> combiner) {
        this.source = source;
        this.mediator = mediator;
        this.combiner = combiner;
    }

    @Override
    public final void onChanged(T value) {
        S other = this.source.getValue();
        if (other != null) {
            // Skipped while the other LiveData's value is null; postValue delivers on the main
            // thread, so this may run on any thread.
            this.mediator.postValue(this.combiner.invoke(other, value));
        }
    }
}
