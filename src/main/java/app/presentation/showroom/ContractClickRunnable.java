/*
 * When run, passes one contract's id and status to the item click listener of the adapter behind
 * the given history view holder.
 */
package app.presentation.showroom;

import io.talmebex.flex.data.remote.model.contract.Contract;
import io.talmebex.flex.presentation.mylexus.ContractResult;
import io.talmebex.flex.presentation.mylexus.HistoryAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContractClickRunnable implements Runnable {
    public final HistoryAdapter.HistoryViewHolder handler;
    public final ContractResult contractResult;

    public ContractClickRunnable(HistoryAdapter.HistoryViewHolder handler, ContractResult contractResult) {
        this.handler = handler;
        this.contractResult = contractResult;
    }

    @Override
    public final void run() {
        // The listener is fetched from the adapter at run time, not at construction, so a listener
        // set on the adapter later is the one that gets invoked.
        Function2<? super String, ? super Contract.Status, Unit> listener = this.handler.getAdapter().getOnItemClickListener();
        ContractResult result = this.contractResult;
        listener.invoke(result.id, result.status);
    }
}
