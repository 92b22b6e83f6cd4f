/*
 * Holds a user's account profile as read from JSON, and offers lookups over the user's financial
 * accounts. Accounts live in two places: a single default `financialAccount` and a
 * `financialAccounts` list. Lookup by id checks the default first and then the list, and
 * `addFinancialAccount` uses that lookup to refuse duplicates. The filter methods always build new
 * lists: by exact category, by validated status with currency and base category, and USSD-enabled
 * accounts deduplicated by routing number. Field maps go through the parent's
 * `setFieldsFromAccountFields`, which here also rebuilds the address from the same map.
 */
package co.dorrevia.core.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class UserAccountDetails extends JsonTranslatableModel {

    private String id;
    private String inviteCode;
    private String firstName;
    private String username;
    private String lastName;
    private String dateOfBirth;
    private String currentPhoneNumber;
    private String countryCode;
    private String gender;
    private String email;
    private String occupation;
    private String promotionCode;
    private String reffererString;
    private boolean optOutBranchViral;
    private String locale;
    private String curp;
    private UserAddress address;
    /**
     * May be null until deserialization or the first `addFinancialAccount` call; every reader
     * below handles null.
     */
    private List<FinancialAccount> financialAccounts;
    /**
     * Default account, checked before the list by `getFinancialAccount(String)` and by the
     * duplicate test in `addFinancialAccount`.
     */
    private FinancialAccount financialAccount;
    private boolean success;
    private String message;
    private boolean newUser;
    private PinState pinState;
    private PromotionDetails promotionDetails;
    /**
     * Boxed, so it stays null when the JSON has no value, rather than reading as 0.
     */
    private Float timezone;
    private String nationalIdNumber;
    private List<CustomerContact> customerContacts;
    private boolean requiresCustomerContact;
    private String legalName;
    private Identity.Status identityStatus;
    private boolean canAddMoreCards;
    private LoanStats loanStats;
    private FacebookDetails facebookDetails;
    /**
     * The annotated key takes precedence over the field name for this field and the two annotated
     * ones below.
     */
    @SerializedName("email_verification_screen_placement")
    private EmailExperimentGroup emailVerificationGroup;
    @SerializedName("email_verification_status")
    private EmailVerificationState emailVerificationState;
    private RoutingReferences routingReferences;
    @SerializedName("email_screen_extras")
    private EmailVerificationScreenExtras emailVerificationScreenExtras;
    private AutoDebitEnrollment autoDebitEnrollment;
    private IdentityVerificationLocation identityVerificationLocation;
    private WhatsAppConsent whatsappConsent;

    /**
     * Copies only `message` and `success` from the argument, leaving every other field of this
     * object as it was; a null argument throws.
     */
    public void applyPromotionInfo(UserAccountDetails historicalRepaymentDetails) {
        this.message = historicalRepaymentDetails.getMessage();
        this.success = historicalRepaymentDetails.isSuccess();
    }

    /**
     * Returns true only when the account is non-null and its id is not found in the default
     * account or the list; the list is created on first add. Adding two accounts with id "a"
     * returns true, then false. An account with a null id passes the check, because lookup by a
     * null id returns null.
     */
    public boolean addFinancialAccount(FinancialAccount addedAccount) {
        if (addedAccount != null && getFinancialAccount(addedAccount.getId()) == null) {
            if (financialAccounts == null) {
                financialAccounts = new ArrayList<>();
            }
            financialAccounts.add(addedAccount);
            return true;
        }
        return false;
    }

    /**
     * Takes the text before the first single space, so "Ana Maria Lopez" gives "Ana". A leading
     * space gives an empty string.
     */
    public String getFirstNameFromLegalName() {
        if (this.legalName == null) return null;
        return this.legalName.split(" ")[0];
    }

    public FinancialAccount getFinancialAccount() {
        return financialAccount;
    }

    /**
     * Returns the backing list itself, or null, not a copy.
     */
    public List<FinancialAccount> getFinancialAccounts() {
        return financialAccounts;
    }

    /**
     * First keeps validated BANK-based accounts in the given currency. It then keeps one
     * USSD-enabled account per routing number, the earliest in list order. With two enabled
     * accounts on routing R1 and one on R2, the result has two entries. The result comes from a
     * HashMap, so it does not keep list order.
     */
    public List<FinancialAccount> getUssdEnabledValidatedFinancialAccounts(String accountCurrency) {
        final List<FinancialAccount> activeBankAccounts = getValidatedFinancialAccounts(FinancialAccountCategory.BANK, accountCurrency);
        final Map<String, FinancialAccount> bankAccountMap = new HashMap<String, FinancialAccount>();

        for (final FinancialAccount activeAccount : activeBankAccounts) {
            if (activeAccount.isUssdRepaymentEnabled() && !bankAccountMap.containsKey(activeAccount.getRoutingNumber())) {
                bankAccountMap.put(activeAccount.getRoutingNumber(), activeAccount);
            }
        }

        return new ArrayList<FinancialAccount>(bankAccountMap.values());
    }

    /**
     * Searches the deduplicated USSD list for one fixed routing number; there can be at most one
     * match. Returns null when the list is empty or nothing matches.
     */
    public FinancialAccount getUssdGTBankAccount(String accountCurrency) {
        final List<FinancialAccount> ussdEnabledAccounts = getUssdEnabledValidatedFinancialAccounts(accountCurrency);
        FinancialAccount gtAccount = null;

        if (ussdEnabledAccounts.size() == 0) return null;

        for (final FinancialAccount ussdAccount : ussdEnabledAccounts) {
            if ("3E94C4BC-6F9A-442F-8F1A-8214478D5D86".equals(ussdAccount.getRoutingNumber())) {
                gtAccount = ussdAccount;
                break;
            }
        }

        return gtAccount;
    }

    /**
     * A null category means any category.
     */
    public List<FinancialAccount> getValidatedFinancialAccounts(String accountCurrency) {
        return getValidatedFinancialAccounts(null, accountCurrency);
    }

    /**
     * Runs the parent first, then discards any existing address and sets a new `UserAddress`
     * filled from the same map, even if the map holds no address keys.
     */
    @Override
    public void setFieldsFromAccountFields(HashMap<String, Object> fields) {
        super.setFieldsFromAccountFields(fields);
        UserAddress newAddress = new UserAddress();
        newAddress.setFieldsFromAccountFields(fields);
        this.address = newAddress;
    }

    /**
     * Maps each required field name to a null value and hands the map to
     * `setFieldsFromAccountFields`, which also replaces the address. Returns this for chaining; a
     * null source list returns this unchanged.
     */
    public UserAccountDetails setRequiredFieldNull(List<AccountField> requiredFieldsSource) {
        if (requiredFieldsSource == null) {
            return this;
        }
        HashMap<String, Object> fieldsMapWithNullValues = new HashMap<>();
        for (AccountField fieldSource : requiredFieldsSource) {
            if (fieldSource.isRequired()) {
                fieldsMapWithNullValues.put(fieldSource.getFieldName(), null);
            }
        }
        setFieldsFromAccountFields(fieldsMapWithNullValues);
        return this;
    }

    /**
     * The first match wins. An id present in both places returns the default account.
     */
    public FinancialAccount getFinancialAccount(String financialAccountId) {
        if (financialAccountId == null) {
            return null;
        }
        //check to see if the default financial account matches the requested account id
        if (financialAccount != null && financialAccount.getId().equals(financialAccountId)) {
            return financialAccount;
        }

        //if we have one, check to see if the financial account list matches the requested account id
        if (financialAccounts != null) {
            for (final FinancialAccount account : financialAccounts) {
                if (account.getId().equals(financialAccountId)) {
                    return account;
                }
            }
        }

        return null;
    }

    /**
     * Always returns a new list, never the backing one, and an empty list when none exists.
     * Categories are compared with `==`, unlike the base-category match in
     * `getValidatedFinancialAccounts`.
     */
    public List<FinancialAccount> getFinancialAccounts(final FinancialAccountCategory accountCategory) {
        if (financialAccounts == null) {
            return new ArrayList<>(0);
        }
        if (accountCategory == null) {
            return new ArrayList<>(financialAccounts);
        }
        final List<FinancialAccount> matchingCategoryAccounts = new ArrayList<>(financialAccounts.size());
        for (final FinancialAccount account : financialAccounts) {
            if (account.getAccountCategory() == accountCategory) {
                matchingCategoryAccounts.add(account);
            }
        }
        return matchingCategoryAccounts;
    }

    /**
     * Gets financial accounts that match account category and accountCurrency and are validated
     *
     * @param accountCategory      the account category to match, or null for any category
     * @param accountCurrencyCode the account currency, or null for any currency
     */
    public List<FinancialAccount> getValidatedFinancialAccounts(final FinancialAccountCategory accountCategory,
                                                           String accountCurrencyCode) {
        List<FinancialAccount> activeAccounts = new ArrayList<>(financialAccounts != null ? financialAccounts.size() : 0);
        if (financialAccounts == null) {
            return activeAccounts;
        }
        for (final FinancialAccount account : financialAccounts) {
            // Currency is compared ignoring case, so "ngn" matches an account in "NGN".
            if (account.getStatus() == FinancialAccountStatus.VALIDATED
                    && (accountCurrencyCode == null || accountCurrencyCode.equalsIgnoreCase(account.getAccountCurrency()))
                    && (accountCategory == null || accountCategory.matchesBaseCategory(account.getAccountCategory())) ) {
                activeAccounts.add(account);
            }
        }
        return activeAccounts;
    }


    /**
     * Filters by exact category, or by none when the category is null, then matches the id. Unlike
     * `getFinancialAccount(String)`, it never looks at the default `financialAccount`.
     */
    public FinancialAccount getFinancialAccount(final FinancialAccountCategory accountCategory,
                                                final String id) {
        final List<FinancialAccount> accounts = getFinancialAccounts(accountCategory);
        for (final FinancialAccount account : accounts) {
            if (account.getId().equals(id)) {
                return account;
            }
        }
        return null;
    }

    public UserAddress getAddress() {
        return address;
    }

    public AutoDebitEnrollment getAutoDebitEnrollment() {
        return autoDebitEnrollment;
    }

    public boolean getCanAddMoreCards() {
        return canAddMoreCards;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurp() {
        return curp;
    }

    public String getCurrentPhoneNumber() {
        return currentPhoneNumber;
    }

    public List<CustomerContact> getCustomerContacts() {
        return customerContacts;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public EmailExperimentGroup getEmailVerificationGroup() {
        return emailVerificationGroup;
    }

    public EmailVerificationScreenExtras getEmailVerificationScreenExtras() {
        return emailVerificationScreenExtras;
    }

    public EmailVerificationState getEmailVerificationStatus() {
        return emailVerificationState;
    }

    public FacebookDetails getFacebookDetails() {
        return facebookDetails;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public Identity.Status getIdentityStatus() {
        return identityStatus;
    }

    public IdentityVerificationLocation getIdentityVerificationLocation() {
        return identityVerificationLocation;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLegalName() {
        return legalName;
    }

    public LoanStats getLoanStats() {
        return loanStats;
    }

    public String getLocale() {
        return locale;
    }

    public String getMessage() {
        return message;
    }

    public String getNationalIdNumber() {
        return nationalIdNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public PinState getPinState() {
        return pinState;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public PromotionDetails getPromotionDetails() {
        return promotionDetails;
    }

    public String getReffererString() {
        return reffererString;
    }

    public RoutingReferences getRoutingReferences() {
        return routingReferences;
    }

    public Float getTimezone() {
        return timezone;
    }

    public String getUsername() {
        return this.username;
    }

    public WhatsAppConsent getWhatsappConsent() {
        return whatsappConsent;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isOptOutBranchViral() {
        return optOutBranchViral;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the flag exactly as deserialized or last set.
     */
    public boolean requiresCustomerContact() {
        return requiresCustomerContact;
    }


    public void setAutoDebitEnrollment(AutoDebitEnrollment autoDebitEnrollment) {
        this.autoDebitEnrollment = autoDebitEnrollment;
    }

    public void setCanAddMoreCards(boolean canAddMoreCards) {
        this.canAddMoreCards = canAddMoreCards;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrentPhoneNumber(String currentPhoneNumber) {
        this.currentPhoneNumber = currentPhoneNumber;
    }

    public void setCustomerContacts(List<CustomerContact> customerContacts) {
        this.customerContacts = customerContacts;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Sets only the default account; the `financialAccounts` list is not changed.
     */
    public void setFinancialAcount(FinancialAccount financialAccount) {
        this.financialAccount = financialAccount;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentityVerificationLocation(IdentityVerificationLocation identityVerificationLocation) {
        this.identityVerificationLocation = identityVerificationLocation;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNationalIdNumber(String nationalIdNumber) {
        this.nationalIdNumber = nationalIdNumber;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setOptOutBranchViral(Boolean optOutBranchViral) {
        this.optOutBranchViral = optOutBranchViral;
    }

    public void setReferrerString(String refferer) {
        this.reffererString = refferer;
    }

    public void setRequiresCustomerContact(boolean requiresCustomerContact) {
        this.requiresCustomerContact = requiresCustomerContact;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWhatsappConsent(WhatsAppConsent whatsappConsent) {
        this.whatsappConsent = whatsappConsent;
    }

    /**
     * Each constant carries its wire string. `toString` returns that string, and `fromString` maps
     * it back, so the two round-trip.
     */
    public enum IdentityVerificationLocation {
        IMMEDIATELY("immediately"),
        BEFORE_LOAN_OFFERS("before_loan_offers");

        private String location;

        IdentityVerificationLocation(String location) {
            this.location = location;
        }

        /**
         * Exact, case-sensitive match: "Immediately", unknown strings and null all return null.
         */
        public static IdentityVerificationLocation fromString(String location) {
            for (IdentityVerificationLocation ivl : IdentityVerificationLocation.values()) {
                if (ivl.location.equals(location)) {
                    return ivl;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return location;
        }
    }

    /**
     * This class has no setter, so getRoutingReferenceIdForBelrabex returns whatever
     * belrabexService already holds, or null.
     */
    public static class RoutingReferences {
        private String belrabexService;

        public String getRoutingReferenceIdForBelrabex() {
            return belrabexService;
        }
    }
}
