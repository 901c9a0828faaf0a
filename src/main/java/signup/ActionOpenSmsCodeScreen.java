/*
 * Builds the navigation action that opens the SMS code screen with six string arguments and the
 * isLoginFlow flag. Setters store values in a raw HashMap keyed by argument name and return this
 * for chaining, for example new ActionOpenSmsCodeScreen().setEmail(e).setPhoneNumber(p).
 * getArguments writes every argument into the Bundle, using an empty string or false for keys
 * never set. The getters, by contrast, return null for those same keys. isLoginFlow has no setter,
 * so it can only be set by writing into the public map.
 */
package signup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

public class ActionOpenSmsCodeScreen implements NavDirections {

    /**
     * A key is present only after its setter ran or the map was written directly. Presence, not
     * value, marks an argument as set.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public final HashMap values;

    public ActionOpenSmsCodeScreen() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only an absent key gets the empty default. setEmail(null) keeps the key, so null is what
        // goes into the bundle.
        if (values.containsKey("email")) {
            // The stored value must be a String or null, or the cast throws ClassCastException.
            String email = (String) values.get("email");
            __result.putString("email", email);
        } else {
            __result.putString("email", "");
        }
        if (values.containsKey("password")) {
            String password = (String) values.get("password");
            __result.putString("password", password);
        } else {
            __result.putString("password", "");
        }
        if (values.containsKey("firstName")) {
            String firstName = (String) values.get("firstName");
            __result.putString("firstName", firstName);
        } else {
            __result.putString("firstName", "");
        }
        if (values.containsKey("lastName")) {
            String lastName = (String) values.get("lastName");
            __result.putString("lastName", lastName);
        } else {
            __result.putString("lastName", "");
        }
        if (values.containsKey("phoneNumber")) {
            String phoneNumber = (String) values.get("phoneNumber");
            __result.putString("phoneNumber", phoneNumber);
        } else {
            __result.putString("phoneNumber", "");
        }
        if (values.containsKey("selectedOfferId")) {
            String selectedOfferId = (String) values.get("selectedOfferId");
            __result.putString("selectedOfferId", selectedOfferId);
        } else {
            __result.putString("selectedOfferId", "");
        }
        if (values.containsKey("isLoginFlow")) {
            // Needs a non-null Boolean under the key, because a null would throw
            // NullPointerException on unboxing.
            boolean isLoginFlow = (boolean) values.get("isLoginFlow");
            __result.putBoolean("isLoginFlow", isLoginFlow);
        } else {
            __result.putBoolean("isLoginFlow", false);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_open_sms_code_screen;
    }

    /**
     * Each setter overwrites any earlier value for its key, so calling it twice keeps the last
     * value.
     */
    @SuppressWarnings("unchecked")
    public ActionOpenSmsCodeScreen setEmail(String email) {
        this.values.put("email", email);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOpenSmsCodeScreen setPassword(String password) {
        this.values.put("password", password);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOpenSmsCodeScreen setFirstName(String firstName) {
        this.values.put("firstName", firstName);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOpenSmsCodeScreen setLastName(String lastName) {
        this.values.put("lastName", lastName);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOpenSmsCodeScreen setPhoneNumber(String phoneNumber) {
        this.values.put("phoneNumber", phoneNumber);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionOpenSmsCodeScreen setSelectedOfferId(String selectedOfferId) {
        this.values.put("selectedOfferId", selectedOfferId);
        return this;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        // Returns null when unset, whereas getArguments sends the empty default for the same key.
        return (String) values.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getPassword() {
        return (String) values.get("password");
    }

    @SuppressWarnings("unchecked")
    public String getFirstName() {
        return (String) values.get("firstName");
    }

    @SuppressWarnings("unchecked")
    public String getLastName() {
        return (String) values.get("lastName");
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNumber() {
        return (String) values.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedOfferId() {
        return (String) values.get("selectedOfferId");
    }

    @SuppressWarnings("unchecked")
    public boolean isLoginFlow() {
        // Reads an absent key or a null as false without throwing, unlike the cast in
        // getArguments.
        return Boolean.TRUE.equals(values.get("isLoginFlow"));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionOpenSmsCodeScreen.class != object.getClass()) {
            return false;
        }
        ActionOpenSmsCodeScreen that = (ActionOpenSmsCodeScreen) object;
        // Presence is checked before value. So an action where setEmail(null) was called differs
        // from one where email was never set, even though getEmail returns null for both.
        if (values.containsKey("email") != that.values.containsKey("email")) {
            return false;
        }
        // Null-safe comparison: two nulls match, and equals is called only when the left side is
        // non-null.
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (values.containsKey("password") != that.values.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
            return false;
        }
        if (values.containsKey("firstName") != that.values.containsKey("firstName")) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
            return false;
        }
        if (values.containsKey("lastName") != that.values.containsKey("lastName")) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
            return false;
        }
        if (values.containsKey("phoneNumber") != that.values.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
            return false;
        }
        if (values.containsKey("selectedOfferId") != that.values.containsKey("selectedOfferId")) {
            return false;
        }
        if (getSelectedOfferId() != null ? !getSelectedOfferId().equals(that.getSelectedOfferId()) : that.getSelectedOfferId() != null) {
            return false;
        }
        if (values.containsKey("isLoginFlow") != that.values.containsKey("isLoginFlow")) {
            return false;
        }
        if (isLoginFlow() != that.isLoginFlow()) {
            return false;
        }
        // The action id is a single constant here, so this check holds whenever the class check
        // passed.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each field folds in as result = 31 * result + hash, with 0 for null. Unset keys and keys
        // set to null hash alike, which stays consistent with equals.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        result = 31 * result + (getSelectedOfferId() != null ? getSelectedOfferId().hashCode() : 0);
        result = 31 * result + (isLoginFlow() ? 1 : 0);
        // The constant action id is added last, so it shifts every hash by the same amount.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints the getter values, so unset strings show as null rather than the empty default
        // the bundle would carry.
        return "ActionOpenSmsCodeScreen(actionId=" + getActionId() + "){"
                + "email=" + getEmail()
                + ", password=" + getPassword()
                + ", firstName=" + getFirstName()
                + ", lastName=" + getLastName()
                + ", phoneNumber=" + getPhoneNumber()
                + ", selectedOfferId=" + getSelectedOfferId()
                + ", isLoginFlow=" + isLoginFlow()
                + "}";
    }
}
