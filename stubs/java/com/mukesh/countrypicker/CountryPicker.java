// Stand-in for the country picker (com.github.mukeshsolanki:country-picker-android, served by no
// registry). It lists the platform's countries (java.util.Locale ISO codes, names in the device's
// language) with their dial codes from libphonenumber, looks one up by ISO code or by the SIM's
// country, and shows the list in a dialog; a tap tells the listener and closes the dialog.
package com.mukesh.countrypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPicker {

    public static final int SORT_BY_NONE = 0;
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_ISO = 2;
    public static final int SORT_BY_DIAL_CODE = 3;

    private final Context context;
    private final OnCountryPickerListener listener;
    private final List<Country> countries;

    private CountryPicker(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.countries = allCountries(builder.sortBy);
    }

    public List<Country> getAllCountries() {
        return countries;
    }

    /** The country of an ISO code in any case, or null. */
    public Country getCountryByISO(String countryIsoCode) {
        if (countryIsoCode == null) {
            return null;
        }
        for (Country country : countries) {
            if (country.getCode().equalsIgnoreCase(countryIsoCode.trim())) {
                return country;
            }
        }
        return null;
    }

    /** The SIM card's country, or null without a SIM (or context). */
    public Country getCountryFromSIM() {
        if (context == null) {
            return null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return null;
        }
        return getCountryByISO(telephony.getSimCountryIso());
    }

    /** Shows the list; the picked country goes to the listener. */
    public void showDialog(FragmentActivity activity) {
        // A plain AlertDialog list of names and dial codes, with no search field or flags, unlike
        // the library's picker dialog.
        CharSequence[] rows = new CharSequence[countries.size()];
        for (int i = 0; i < rows.length; i++) {
            Country country = countries.get(i);
            rows[i] = country.getDialCode().isEmpty() ? country.getName() : country.getName() + "  " + country.getDialCode();
        }
        new AlertDialog.Builder(activity)
                .setItems(rows, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSelectCountry(countries.get(which));
                        }
                    }
                })
                .show();
    }

    private static List<Country> allCountries(int sortBy) {
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        List<Country> list = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            int callingCode = phoneNumbers.getCountryCodeForRegion(code);
            // Names come from the device's locale in this stub, whereas the library's own list
            // carries fixed English names and a flag image for each country.
            list.add(new Country(code, new Locale("", code).getDisplayCountry(), callingCode == 0 ? "" : "+" + callingCode));
        }
        Comparator<Country> order = null;
        if (sortBy == SORT_BY_NAME) {
            order = new Comparator<Country>() {
                @Override
                public int compare(Country a, Country b) {
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            };
        } else if (sortBy == SORT_BY_ISO) {
            order = new Comparator<Country>() {
                @Override
                public int compare(Country a, Country b) {
                    return a.getCode().compareTo(b.getCode());
                }
            };
        } else if (sortBy == SORT_BY_DIAL_CODE) {
            order = new Comparator<Country>() {
                @Override
                public int compare(Country a, Country b) {
                    return Integer.compare(callingCode(a), callingCode(b));
                }
            };
        }
        if (order != null) {
            Collections.sort(list, order);
        }
        return Collections.unmodifiableList(list);
    }

    private static int callingCode(Country country) {
        return country.getDialCode().isEmpty() ? 0 : Integer.parseInt(country.getDialCode().substring(1));
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;
        private int sortBy = SORT_BY_NONE;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        /** One of SORT_BY_NONE, SORT_BY_NAME, SORT_BY_ISO, SORT_BY_DIAL_CODE. */
        public Builder sortBy(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
