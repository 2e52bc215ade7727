/*
 * Creates each autofill hint type once, inside the static initializer that runs when the class is
 * first loaded. INSTANCE is a single shared instance. Because every field and call sits in one
 * static block, reading any of the three public fields first runs every create call in the order
 * listed.
 */
package unnamed;

public final class AutofillHints {

    /**
     * Shared instance with no state of its own; the useful values are the static fields.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    /**
     * All three fields are final and assigned only in the static block, so an exception from any
     * create call there makes class loading fail and leaves none of them readable.
     */
    public static final AutofillType PASSWORD;

    public static final AutofillType EMAIL_ADDRESS;
    public static final AutofillType PHONE_NUMBER;
    static {
        // Only the password, email and phone types are kept in fields. The other results are
        // discarded. Each hint string goes to AutofillType.create as written, so spelling
        // and case must stay exact.
        AutofillType.create("username");
        PASSWORD = AutofillType.create("password");
        EMAIL_ADDRESS = AutofillType.create("emailAddress");
        AutofillType.create("newUsername");
        AutofillType.create("newPassword");
        AutofillType.create("postalAddress");
        AutofillType.create("postalCode");
        AutofillType.create("creditCardNumber");
        AutofillType.create("creditCardSecurityCode");
        AutofillType.create("creditCardExpirationDate");
        AutofillType.create("creditCardExpirationMonth");
        AutofillType.create("creditCardExpirationYear");
        AutofillType.create("creditCardExpirationDay");
        AutofillType.create("addressCountry");
        AutofillType.create("addressRegion");
        AutofillType.create("addressLocality");
        AutofillType.create("streetAddress");
        AutofillType.create("extendedAddress");
        AutofillType.create("extendedPostalCode");
        AutofillType.create("personName");
        AutofillType.create("personGivenName");
        AutofillType.create("personFamilyName");
        AutofillType.create("personMiddleName");
        AutofillType.create("personMiddleInitial");
        AutofillType.create("personNamePrefix");
        AutofillType.create("personNameSuffix");
        PHONE_NUMBER = AutofillType.create("phoneNumber");
        AutofillType.create("phoneNumberDevice");
        AutofillType.create("phoneCountryCode");
        AutofillType.create("phoneNational");
        AutofillType.create("gender");
        AutofillType.create("birthDateFull");
        AutofillType.create("birthDateDay");
        AutofillType.create("birthDateMonth");
        AutofillType.create("birthDateYear");
        AutofillType.create("smsOTPCode");
    }
}
