/*
 * Bottom-sheet dialog for editing delivery notes. onCreate reads the starting notes from the
 * navigation arguments, and onViewCreated puts them into the input field and wires four views to
 * ActionHandler codes 0 to 3 through debounced click listeners. The confirm action, code 3, sends
 * the edited text as a local broadcast, so the caller receives the result through a receiver
 * rather than as a return value. Looked-up views are cached by id, and the cache is cleared when
 * the view is destroyed.
 */
package io.talmebex.flex.presentation.delivery;

import android.os.Bundle;
import android.view.View;

import app.minodex.lexus.com.minodex.R;

import app.ui.binding.ScrollableFormBindingBase;
import app.delivery.dialog.DeliveryNotesDialogFragmentArgs;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import io.talmebex.flex.base.BaseBottomSheetDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryNotesDialogFragment extends BaseBottomSheetDialogFragment<ScrollableFormBindingBase> {

    /**
     * Id-to-view cache that stays null until the first lookup.
     */
    public HashMap cachedViews;
    /**
     * Starting text taken from the arguments; stays null when the fragment is opened without
     * arguments.
     */
    public String notes;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreate, so notes already holds the argument value or null.
        getBinding().accessCode.setText(notes);

        View backIcon = getBinding().icInfo;
        Intrinsics.checkExpressionValueIsNotNull(backIcon, "binding.ivBack");
        ActionHandler backAction = new ActionHandler(0, this);
        // Each view gets its own ActionHandler, and that handler's code picks the action; codes
        // must stay in the 0 to 3 range that run accepts.
        backIcon.setOnClickListener(new DebouncedClickListener(0L, backAction, 1));
        View closeIcon = getBinding().ivScan;
        Intrinsics.checkExpressionValueIsNotNull(closeIcon, "binding.ivClose");
        ActionHandler closeAction = new ActionHandler(1, this);
        closeIcon.setOnClickListener(new DebouncedClickListener(0L, closeAction, 1));
        View speakToSomeone = getBinding().dealership;
        Intrinsics.checkExpressionValueIsNotNull(speakToSomeone, "binding.tvSpeakToSomeone");
        ActionHandler speakToSomeoneAction = new ActionHandler(2, this);
        speakToSomeone.setOnClickListener(new DebouncedClickListener(0L, speakToSomeoneAction, 1));
        View next = getBinding().getFrom;
        Intrinsics.checkExpressionValueIsNotNull(next, "binding.tvNext");
        ActionHandler nextAction = new ActionHandler(3, this);
        next.setOnClickListener(new DebouncedClickListener(0L, nextAction, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_notes_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is called a second time below, and the inner null check guards only that
        // second read.
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            DeliveryNotesDialogFragmentArgs safeArgs = DeliveryNotesDialogFragmentArgs.fromBundle(arguments);
            Intrinsics.checkExpressionValueIsNotNull(safeArgs, "DeliveryNotesDialogFragm\u2026s.fromBundle(arguments!!)");
            // Set before onViewCreated, which copies the value into the input field.
            this.notes = safeArgs.getNotes();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super so that views of the destroyed hierarchy are not returned for a new
        // view.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        HashMap views = this.cachedViews;
        View view = (View) views.get(id);
        if (view == null) {
            View rootView = this.getView();
            // With no view yet, or after it is destroyed, the method returns null without caching.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // Misses are stored as null entries, so such ids are searched again on each call.
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Same clearing as in onDestroyView, for callers that reset the cache directly.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }
}
