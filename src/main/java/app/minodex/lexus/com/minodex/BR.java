/*
 * Gives each bindable property name a fixed int id. Because these are static final int constants,
 * Java copies the number into every class that reads it, so a changed value only reaches classes
 * that are rebuilt. New names must take a free number rather than shift existing ones. Moving a
 * name would point every literal use elsewhere at a different property.
 */
package app.minodex.lexus.com.minodex;

/**
 * Data-binding property ids, written by hand (there is no data-binding compiler in this build).
 * Ids follow the alphabetical order of the property names, as the compiler numbers them, and keep the
 * values the bindings and view models hard-code (93 viewModel, 59 item, ...). Numbers with no name here
 * belong to properties no code names; currentPassword, newPassword and reTypePassword each have two
 * free places in that order and take the first.
 */
public class BR {
    /**
     * In data binding, zero is the "all properties" id: a change notice carrying it refreshes
     * every binding expression at once.
     */
    public static final int _all = 0;
    public static final int actionButtonText = 1;
    public static final int actionButtonVisible = 2;
    public static final int addressLine1 = 3;
    public static final int addressLine1Error = 4;
    public static final int addressLine1Home = 5;
    public static final int addressLine1HomeError = 6;
    public static final int addressLine2 = 7;
    public static final int addressLine2Home = 8;
    /**
     * 9 stays unnamed between addressLine2Home (8) and this, so every later id still sits at its
     * alphabetical place.
     */
    public static final int allChannelsChecked = 10;
    public static final int alternativePhoneChecked = 11;
    public static final int alternativePhoneNumber = 12;
    public static final int available = 13;
    public static final int brandIcon = 14;
    public static final int carChangeText = 15;
    public static final int cardBrandIcon = 16;
    public static final int cardCvvError = 17;
    public static final int cardExpiryDateError = 18;
    public static final int cardHolderName = 19;
    /**
     * 20 is skipped after cardHolderName (19), which puts cardNumber at 21.
     */
    public static final int cardNumber = 21;
    public static final int cardNumberError = 22;
    public static final int city = 23;
    public static final int cityError = 24;
    public static final int cityHome = 25;
    public static final int cityHomeError = 26;
    public static final int completedTasksCount = 27;
    public static final int country = 28;
    public static final int countryError = 29;
    public static final int countryHome = 30;
    public static final int countryHomeError = 31;
    /**
     * Of the free 32 and 33 this takes 32, which leaves currentPhoneChecked at 34.
     */
    public static final int currentPassword = 32;
    public static final int currentPhoneChecked = 34;
    public static final int currentPhoneNumber = 35;
    public static final int cvv = 36;
    public static final int description = 37;
    public static final int dialCode = 38;
    public static final int digit1 = 39;
    public static final int digit2 = 40;
    public static final int digit3 = 41;
    public static final int digit4 = 42;
    public static final int digit5 = 43;
    public static final int digit6 = 44;
    public static final int distanceLimitText = 45;
    public static final int driverLicenceToDoVisible = 46;
    public static final int email = 47;
    public static final int emailAddress = 48;
    public static final int emailChecked = 49;
    public static final int expiryDate = 50;
    public static final int firstName = 51;
    public static final int identificationToDoVisible = 52;
    /**
     * 53 is unnamed before this, and 57 and 58 are unnamed after isLastNameError (56) before item
     * (59).
     */
    public static final int isEmailError = 54;
    public static final int isFirstNameError = 55;
    public static final int isLastNameError = 56;
    public static final int item = 59;
    public static final int lastName = 60;
    public static final int line1 = 61;
    public static final int line2 = 62;
    public static final int mobileNumber = 63;
    /**
     * 65 is left free, so passVisible follows at 66.
     */
    public static final int newPassword = 64;
    /**
     * The ordering is case-sensitive: uppercase 'V' sorts before lowercase 'w', so passVisible
     * (66) comes before password (67).
     */
    public static final int passVisible = 66;
    public static final int password = 67;
    public static final int paymentInformationToDoVisible = 68;
    public static final int postcode = 69;
    public static final int postcodeError = 70;
    public static final int postcodeHome = 71;
    public static final int postcodeHomeError = 72;
    public static final int price = 73;
    public static final int privacyStatementChecked = 74;
    public static final int privacyStatementTabClicked = 75;
    public static final int pushNotificationsChecked = 76;
    public static final int reTypePassword = 77;
    public static final int roadsideAssisted = 81;
    public static final int state = 82;
    public static final int stateHome = 83;
    /**
     * Likewise 'H' sorts before 'I', so stateHome (83) comes before stateIsHome (84).
     */
    public static final int stateIsHome = 84;
    public static final int termsConditionsChecked = 86;
    public static final int termsConditionsTabClicked = 87;
    public static final int textMessagesChecked = 88;
    public static final int title = 89;
    public static final int todoTasksCount = 90;
    public static final int totalPrice = 91;
    public static final int trialPeriodText = 92;
    public static final int viewModel = 93;
    public static final int wasError = 94;
    public static final int wasHomeError = 95;
    public static final int yourAddressChecked = 96;
}
