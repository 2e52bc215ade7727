package unnamed;

/**
 * Holds autofill type constants, created in order in the static block.
 */
public final class AutofillHints {

    public static final AutofillHints INSTANCE = new AutofillHints();

    public static final AutofillType PASSWORD;

    public static final AutofillType EMAIL_ADDRESS;
    public static final AutofillType PHONE_NUMBER;
    static {
        // Only the password, email and phone types are kept in fields. The other results are
        // discarded. Each hint string goes to AutofillTypeFactory.create as written, so spelling
        // and case must stay exact.
        AutofillTypeFactory.create("username");
        PASSWORD = AutofillTypeFactory.create("password");
        EMAIL_ADDRESS = AutofillTypeFactory.create("emailAddress");
        AutofillTypeFactory.create("newUsername");
        AutofillTypeFactory.create("newPassword");
        AutofillTypeFactory.create("postalAddress");
        AutofillTypeFactory.create("postalCode");
        AutofillTypeFactory.create("creditCardNumber");
        AutofillTypeFactory.create("creditCardSecurityCode");
        AutofillTypeFactory.create("creditCardExpirationDate");
        AutofillTypeFactory.create("creditCardExpirationMonth");
        AutofillTypeFactory.create("creditCardExpirationYear");
        AutofillTypeFactory.create("creditCardExpirationDay");
        AutofillTypeFactory.create("addressCountry");
        AutofillTypeFactory.create("addressRegion");
        AutofillTypeFactory.create("addressLocality");
        AutofillTypeFactory.create("streetAddress");
        AutofillTypeFactory.create("extendedAddress");
        AutofillTypeFactory.create("extendedPostalCode");
        AutofillTypeFactory.create("personName");
        AutofillTypeFactory.create("personGivenName");
        AutofillTypeFactory.create("personFamilyName");
        AutofillTypeFactory.create("personMiddleName");
        AutofillTypeFactory.create("personMiddleInitial");
        AutofillTypeFactory.create("personNamePrefix");
        AutofillTypeFactory.create("personNameSuffix");
        PHONE_NUMBER = AutofillTypeFactory.create("phoneNumber");
        AutofillTypeFactory.create("phoneNumberDevice");
        AutofillTypeFactory.create("phoneCountryCode");
        AutofillTypeFactory.create("phoneNational");
        AutofillTypeFactory.create("gender");
        AutofillTypeFactory.create("birthDateFull");
        AutofillTypeFactory.create("birthDateDay");
        AutofillTypeFactory.create("birthDateMonth");
        AutofillTypeFactory.create("birthDateYear");
        AutofillTypeFactory.create("smsOTPCode");
    }
}
