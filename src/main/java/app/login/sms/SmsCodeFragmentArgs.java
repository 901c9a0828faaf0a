/*
 * A typed holder for the arguments of the SMS code screen, read from a Bundle into the values map.
 * fromBundle fills all seven keys. Each of the six strings is copied when present, rejected when
 * present but null, and set to an empty string when absent, and isLoginFlow defaults to false. The
 * getters read from that map, and equals, hashCode and toString compare, hash and print the same
 * seven entries in one fixed order.
 */
package app.login.sms;

import android.os.Bundle;

import java.util.HashMap;

public class SmsCodeFragmentArgs {
    /**
     * Keyed by argument name. An instance made with the default constructor starts empty, so its
     * string getters return null and isLoginFlow throws on unboxing.
     */
    public final HashMap values = new HashMap();

    public static SmsCodeFragmentArgs fromBundle(Bundle bundle) {
        SmsCodeFragmentArgs smsCodeFragmentArgs = new SmsCodeFragmentArgs();
        // The loader is set before any read, because the Bundle uses it to unparcel its contents.
        // A null bundle throws NullPointerException here.
        bundle.setClassLoader(SmsCodeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            String string = bundle.getString("email");
            if (string != null) {
                smsCodeFragmentArgs.values.put("email", string);
            } else {
                // A key present with a null value is an error, unlike a missing key, which gets a
                // default.
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Missing keys fall back to an empty string, so getters on a fromBundle result never
            // return null.
            smsCodeFragmentArgs.values.put("email", "");
        }
        if (bundle.containsKey("password")) {
            String string2 = bundle.getString("password");
            if (string2 != null) {
                smsCodeFragmentArgs.values.put("password", string2);
            } else {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
        } else {
            smsCodeFragmentArgs.values.put("password", "");
        }
        if (bundle.containsKey("firstName")) {
            String string3 = bundle.getString("firstName");
            if (string3 != null) {
                smsCodeFragmentArgs.values.put("firstName", string3);
            } else {
                throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
            }
        } else {
            smsCodeFragmentArgs.values.put("firstName", "");
        }
        if (bundle.containsKey("lastName")) {
            String string4 = bundle.getString("lastName");
            if (string4 != null) {
                smsCodeFragmentArgs.values.put("lastName", string4);
            } else {
                throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
            }
        } else {
            smsCodeFragmentArgs.values.put("lastName", "");
        }
        if (bundle.containsKey("phoneNumber")) {
            String string5 = bundle.getString("phoneNumber");
            if (string5 != null) {
                smsCodeFragmentArgs.values.put("phoneNumber", string5);
            } else {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            smsCodeFragmentArgs.values.put("phoneNumber", "");
        }
        if (bundle.containsKey("selectedOfferId")) {
            String string6 = bundle.getString("selectedOfferId");
            if (string6 != null) {
                smsCodeFragmentArgs.values.put("selectedOfferId", string6);
            } else {
                throw new IllegalArgumentException("Argument \"selectedOfferId\" is marked as non-null but was passed a null value.");
            }
        } else {
            smsCodeFragmentArgs.values.put("selectedOfferId", "");
        }
        if (bundle.containsKey("isLoginFlow")) {
            // A present key is read with getBoolean. A missing key stores Boolean.FALSE, so
            // isLoginFlow never throws for fromBundle results.
            smsCodeFragmentArgs.values.put("isLoginFlow", Boolean.valueOf(bundle.getBoolean("isLoginFlow")));
        } else {
            smsCodeFragmentArgs.values.put("isLoginFlow", Boolean.FALSE);
        }
        return smsCodeFragmentArgs;
    }

    public String getEmail() {
        return (String) this.values.get("email");
    }

    public String getFirstName() {
        return (String) this.values.get("firstName");
    }

    public String getLastName() {
        return (String) this.values.get("lastName");
    }

    public String getPassword() {
        return (String) this.values.get("password");
    }

    public String getPhoneNumber() {
        return (String) this.values.get("phoneNumber");
    }

    public String getSelectedOfferId() {
        return (String) this.values.get("selectedOfferId");
    }

    /**
     * Unboxes the stored Boolean and throws NullPointerException if the key is absent.
     */
    public boolean isLoginFlow() {
        return ((Boolean) this.values.get("isLoginFlow")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass must match exactly, so an instance of a subclass never equals this one.
        if (obj == null || SmsCodeFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SmsCodeFragmentArgs smsCodeFragmentArgs = (SmsCodeFragmentArgs) obj;
        // Each field is compared in two steps: key presence, then a null-safe value comparison.
        // For fromBundle results presence always matches, since all seven keys are filled.
        if (this.values.containsKey("email") != smsCodeFragmentArgs.values.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(smsCodeFragmentArgs.getEmail()) : smsCodeFragmentArgs.getEmail() != null) {
            return false;
        }
        if (this.values.containsKey("password") != smsCodeFragmentArgs.values.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(smsCodeFragmentArgs.getPassword()) : smsCodeFragmentArgs.getPassword() != null) {
            return false;
        }
        if (this.values.containsKey("firstName") != smsCodeFragmentArgs.values.containsKey("firstName")) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(smsCodeFragmentArgs.getFirstName()) : smsCodeFragmentArgs.getFirstName() != null) {
            return false;
        }
        if (this.values.containsKey("lastName") != smsCodeFragmentArgs.values.containsKey("lastName")) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(smsCodeFragmentArgs.getLastName()) : smsCodeFragmentArgs.getLastName() != null) {
            return false;
        }
        if (this.values.containsKey("phoneNumber") != smsCodeFragmentArgs.values.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(smsCodeFragmentArgs.getPhoneNumber()) : smsCodeFragmentArgs.getPhoneNumber() != null) {
            return false;
        }
        if (this.values.containsKey("selectedOfferId") != smsCodeFragmentArgs.values.containsKey("selectedOfferId")) {
            return false;
        }
        if (getSelectedOfferId() != null ? !getSelectedOfferId().equals(smsCodeFragmentArgs.getSelectedOfferId()) : smsCodeFragmentArgs.getSelectedOfferId() != null) {
            return false;
        }
        // Presence is checked first, and when it differs the && stops before any unboxing.
        return this.values.containsKey("isLoginFlow") == smsCodeFragmentArgs.values.containsKey("isLoginFlow") && isLoginFlow() == smsCodeFragmentArgs.isLoginFlow();
    }

    public int hashCode() {
        // Folds the fields in fixed order as h = h*31 + fieldHash, starting from emailHash + 31.
        // Null strings count as 0, isLoginFlow counts as 1 or 0, and int overflow wraps. Because
        // isLoginFlow is added last with no multiplier, flipping it changes the hash by exactly 1.
        // Fields that equals finds equal give the same hash.
        return (((((((((((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getPassword() != null ? getPassword().hashCode() : 0)) * 31) + (getFirstName() != null ? getFirstName().hashCode() : 0)) * 31) + (getLastName() != null ? getLastName().hashCode() : 0)) * 31) + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0)) * 31) + (getSelectedOfferId() != null ? getSelectedOfferId().hashCode() : 0)) * 31) + (isLoginFlow() ? 1 : 0);
    }

    public String toString() {
        // Prints the seven entries in the same order as hashCode, and null values appear as null.
        StringBuilder sb = new StringBuilder("SmsCodeFragmentArgs{email=");
        sb.append(getEmail());
        sb.append(", password=");
        sb.append(getPassword());
        sb.append(", firstName=");
        sb.append(getFirstName());
        sb.append(", lastName=");
        sb.append(getLastName());
        sb.append(", phoneNumber=");
        sb.append(getPhoneNumber());
        sb.append(", selectedOfferId=");
        sb.append(getSelectedOfferId());
        sb.append(", isLoginFlow=");
        sb.append(isLoginFlow());
        sb.append("}");
        return sb.toString();
    }
}
