/*
 * One Runnable carries out every click action of DeliveryNotesDialogFragment, chosen by an integer
 * code given at construction: 0 and 1 dismiss the dialog, 2 navigates to the speak-to-someone
 * destination with is_dialog_key set to true, and 3 sends the typed notes as a local broadcast and
 * then dismisses.
 */
package io.talmebex.flex.presentation.delivery;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;

import app.minodex.lexus.com.minodex.R;

import kotlin.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Runnable {
   /**
    * Always cast to DeliveryNotesDialogFragment in run, so any other object makes run throw
    * ClassCastException.
    */
   public final Object fragment;
   /**
    * Action code from 0 to 3; any other value reaches the default branch, where throw null raises
    * a NullPointerException.
    */
   public final int switchingField;

   @Override
   public final void run() {
      switch(this.switchingField) {
      case 0:
         ((DeliveryNotesDialogFragment) this.fragment).dismiss();
         break;
      case 1:
         ((DeliveryNotesDialogFragment) this.fragment).dismiss();
         break;
      case 2:
         NavHostFragment.findNavController((DeliveryNotesDialogFragment) this.fragment)
                 .navigate(R.id.speakToSomeoneDialogFragment, BundleKt.bundleOf(new Pair<>("is_dialog_key", Boolean.TRUE)), null);
         break;
      case 3:
         Intent intent = new Intent("ON_NOTES_CONFIRMED_ACTION");
         AppCompatEditText noteInput = ((DeliveryNotesDialogFragment) this.fragment).getBinding().accessCode;
         Intrinsics.checkExpressionValueIsNotNull(noteInput, "binding.etNote");
         // String.valueOf turns a null Editable into the text "null", so the extra is never a null
         // reference.
         intent.putExtra("NOTES_KEY", String.valueOf(noteInput.getText()));
         // The broadcast goes out before dismiss, because requireContext throws once the fragment
         // is no longer attached.
         LocalBroadcastManager.getInstance(((DeliveryNotesDialogFragment) this.fragment).requireContext()).sendBroadcast(intent);
         ((DeliveryNotesDialogFragment) this.fragment).dismiss();
         break;
      default:
         throw null;
      }

   }

   public ActionHandler(int switchingField, Object fragment) {
      this.switchingField = switchingField;
      this.fragment = fragment;
   }
}
