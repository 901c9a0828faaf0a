// Stand-in for the payment SDK (Stripe Android <= 12): the brand helpers of its Card model.
package com.stripe.android.model;

public final class Card {

    private Card() {
    }

    /**
     * The brand's display name ("Visa", "MasterCard", "American Express", ...) for a brand given
     * by display name or code in any case; "Unknown" for anything else, null for a blank value.
     */
    public static String asCardBrand(String possibleCardType) {
        if (possibleCardType == null || possibleCardType.trim().isEmpty()) {
            return null;
        }
        String value = possibleCardType.trim();
        for (CardBrand brand : CardBrand.values()) {
            if (brand.getDisplayName().equalsIgnoreCase(value) || brand.getCode().equalsIgnoreCase(value)) {
                return brand.getDisplayName();
            }
        }
        return CardBrand.Unknown.getDisplayName();
    }

    /** Icon of a brand display name (as asCardBrand returns); the unknown-card icon otherwise. */
    public static int getBrandIcon(String brand) {
        for (CardBrand cardBrand : CardBrand.values()) {
            if (cardBrand.getDisplayName().equals(brand)) {
                return cardBrand.getIcon();
            }
        }
        return CardBrand.Unknown.getIcon();
    }
}
