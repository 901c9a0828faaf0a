// Stand-in for the country picker (com.github.mukeshsolanki:country-picker-android, served by no
// registry): one country: ISO code, name in the device's language, and dial code ("+31").
package com.mukesh.countrypicker;

public class Country {

    private final String code;
    private final String name;
    private final String dialCode;

    public Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    /** ISO 3166 alpha-2 code, e.g. "NL". */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** "+" and the country calling code, e.g. "+31"; empty for a region without one. */
    public String getDialCode() {
        return dialCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
