/*
 * Reads an optional notes string from a navigation Bundle into a map-backed holder and provides
 * value equality, hashing and a text form over it. Here null is an allowed value: an absent key
 * and a key mapped to null both leave the entry null.
 */
package app.delivery.dialog;

import android.os.Bundle;

import java.util.HashMap;

public class DeliveryNotesDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    public DeliveryNotesDialogFragmentArgs() {
    }

    public static app.delivery.dialog.DeliveryNotesDialogFragmentArgs fromBundle(
            Bundle bundle) {
        app.delivery.dialog.DeliveryNotesDialogFragmentArgs __result = new app.delivery.dialog.DeliveryNotesDialogFragmentArgs();
        bundle.setClassLoader(app.delivery.dialog.DeliveryNotesDialogFragmentArgs.class.getClassLoader());
        // No null check follows getString, so an explicit null passes through unchanged.
        if (bundle.containsKey("notes")) {
            String notes;
            notes = bundle.getString("notes");
            __result.arguments.put("notes", notes);
        } else {
            __result.arguments.put("notes", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getNotes() {
        return (String) arguments.get("notes");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.delivery.dialog.DeliveryNotesDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.delivery.dialog.DeliveryNotesDialogFragmentArgs that = (app.delivery.dialog.DeliveryNotesDialogFragmentArgs) object;
        // fromBundle always stores the key, so this presence check can only differ for holders
        // built with the bare constructor.
        if (arguments.containsKey("notes") != that.arguments.containsKey("notes")) {
            return false;
        }
        if (getNotes() != null ? !getNotes().equals(that.getNotes()) : that.getNotes() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null note hashes to 31*1+0 = 31; any other note hashes to 31 plus the string's own
        // hash.
        result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryNotesDialogFragmentArgs{"
                + "notes=" + getNotes()
                + "}";
    }
}
