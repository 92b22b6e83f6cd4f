/*
 * Holds a user's profile and financial accounts and answers queries over those accounts. Lookups
 * filter the financialAccounts list by VALIDATED status, case-insensitive currency and category.
 * The USSD helpers build on the validated bank accounts and keep one account per routing number.
 * Completeness checks walk a list of AccountField entries and read each value through
 * getValueForFieldWithJsonName. setFieldsFromAccountFields fills this object and a fresh
 * UserAddress from the same map, and setRequiredFieldNull goes through that same path.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.FacebookDetails;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.CountryConfiguration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAccountDetails extends JsonTranslatableModel {

    /**
     * Each location has a string code used by toString and fromString.
     */
    public enum IdentityVerificationLocation {
        IMMEDIATELY("immediately"),
        BEFORE_LOAN_OFFERS("before_loan_offers");

        private String location;

        IdentityVerificationLocation(String location) {
            this.location = location;
        }

        /**
         * Case-sensitive: "before_loan_offers" gives BEFORE_LOAN_OFFERS, while unknown codes and
         * null give null.
         */
        public static IdentityVerificationLocation fromString(String string) {
            for (IdentityVerificationLocation loc : IdentityVerificationLocation.values()) {
                if (loc.location.equals(string)) {
                    return loc;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return location;
        }
    }

    private String countryCode;

    private String curp;

    private String currentPhoneNumber;

    private List<CustomerContact> customerContacts;

    private String dateOfBirth;

    private String email;

    private FacebookDetails facebookDetails;

    /**
     * A single account held apart from the list below; getFinancialAccount(String) checks it
     * before scanning the list.
     */
    private FinancialAccount financialAccount;

    private List<FinancialAccount> financialAccounts;

    private String firstName;

    private String gender;

    private String id;

    private Identity.Status identityStatus;

    private IdentityVerificationLocation identityVerificationLocation;

    private String inviteCode;

    private String lastName;

    private String legalName;

    private LoanStats loanStats;

    private String locale;

    private String message;

    private String nationalIdNumber;

    private String occupation;

    private String promotionCode;

    private PromotionDetails promotionDetails;

    private boolean newUser;

    private boolean optOutBranchViral;

    private boolean requiresCustomerContact;

    private boolean success;

    /**
     * Written by setReferrerString and read by getReffererString.
     */
    private String reffererString;

    /**
     * Boxed, so unlike the boolean flags it can be null.
     */
    private Float timezone;

    private String username;

    private UserAddress address;

    /**
     * Copies only message and success from the other object and leaves promotionCode and
     * promotionDetails unchanged; the argument must be non-null.
     */
    public void applyPromotionInfo(UserAccountDetails otherUserDetails) {
        this.message = otherUserDetails.getMessage();
        this.success = otherUserDetails.isSuccess();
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

    public FacebookDetails getFacebookDetails() {
        return facebookDetails;
    }

    public FinancialAccount getFinancialAccount() {
        return financialAccount;
    }

    public List<FinancialAccount> getFinancialAccounts() {
        return financialAccounts;
    }

    public String getFirstName() {
        return firstName;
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

    public String getPromotionCode() {
        return promotionCode;
    }

    public PromotionDetails getPromotionDetails() {
        return promotionDetails;
    }

    public String getReffererString() {
        return reffererString;
    }

    public Float getTimezone() {
        return timezone;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Takes the validated accounts in the BANK category for this currency and keeps those with
     * USSD repayment enabled. The first account seen per routing number wins. With enabled
     * accounts A(R1), B(R1) and C(R2), the result holds A and C. Output order follows HashMap
     * iteration, not input order. A null routing number is a valid key, so accounts without one
     * collapse to a single entry.
     */
    public List<FinancialAccount> getUssdEnabledValidatedFinancialAccounts(String currency) {
        final List<FinancialAccount> bankAccounts = getValidatedFinancialAccounts(FinancialAccountCategory.BANK, currency);

        final Map<String, FinancialAccount> bankAccountsMap = new HashMap<>();
        for (FinancialAccount financialAccount : bankAccounts) {
            if (financialAccount.isUssdRepaymentEnabled()) {
                final String bankAccountRoutingNumber = financialAccount.getRoutingNumber();
                if (!bankAccountsMap.containsKey(bankAccountRoutingNumber)) {
                    bankAccountsMap.put(bankAccountRoutingNumber, financialAccount);
                }
            }
        }

        // return bank accounts (with unique, USSD enabled-banks)
        return new ArrayList<>(bankAccountsMap.values());
    }

    /**
     * Because the list already holds at most one account per routing number, at most one account
     * can match the fixed value; null means either no USSD-enabled accounts or none with that
     * routing number.
     */
    public FinancialAccount getUssdGTBankAccount(String currency) {
        List<FinancialAccount> bankAccounts = getUssdEnabledValidatedFinancialAccounts(currency);

        // no USSD enabled bank accounts found
        if (bankAccounts.size() == 0) {
            return null;
        }

        // return the first gt bank account if found
        for (FinancialAccount bankAccount : bankAccounts) {
            if ("3E94C4BC-6F9A-442F-8F1A-8214478D5D86".equals(bankAccount.getRoutingNumber())) {
                return bankAccount;
            }
        }

        // return null if no gt account found
        return null;
    }

    /**
     * A null category disables the category filter, so only status and currency are checked.
     */
    public List<FinancialAccount> getValidatedFinancialAccounts(String currency) {
        return getValidatedFinancialAccounts(null, currency);
    }

    /**
     * config must be non-null; its account fields drive the list-based check below.
     */
    public boolean isAccountDetailsComplete(CountryConfiguration config) {
        return isAccountDetailsComplete(config.getAccountFields());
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

    public boolean requiresCustomerContact() {
        return requiresCustomerContact;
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
     * The parent fills this object first. A new UserAddress built from the same map then replaces
     * any earlier address, so address values not present in this map are lost.
     */
    @Override
    public void setFieldsFromAccountFields(HashMap<String, Object> accountFieldValues) {
        super.setFieldsFromAccountFields(accountFieldValues);
        final UserAddress address = new UserAddress();
        address.setFieldsFromAccountFields(accountFieldValues);
        this.address = address;
    }

    /**
     * Sets only the single account; the financialAccounts list is left untouched.
     */
    public void setFinancialAcount(FinancialAccount account) {
        this.financialAccount = account;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentityVerificationLocation(IdentityVerificationLocation loc) {
        this.identityVerificationLocation = loc;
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
     * The Boolean is unboxed into a primitive, so passing null throws NullPointerException.
     */
    public void setOptOutBranchViral(Boolean optOut) {
        optOutBranchViral = optOut;
    }

    public void setReferrerString(String referrerString) {
        this.reffererString = referrerString;
    }

    // Sets every required account field to null
    public UserAccountDetails setRequiredFieldNull(List<AccountField> fields) {
        // A null list leaves the object unchanged and still returns it for chaining.
        if (fields == null) {
            return this;
        }

        // Only required fields get an entry, each mapped to null. Because the map goes through
        // setFieldsFromAccountFields, the address is also rebuilt from it.
        final HashMap<String, Object> fieldValueMap = new HashMap<>();
        for (AccountField field : fields) {
            if (field.isRequired()) {
                fieldValueMap.put(field.getFieldName(), null);
            }
        }

        setFieldsFromAccountFields(fieldValueMap);
        return this;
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

    /**
     * Checks the single financialAccount first, then scans the list and returns the first id
     * match. It returns null when nothing matches or the list is null.
     */
    public FinancialAccount getFinancialAccount(String accountId) {
        if (financialAccount != null && financialAccount.getId().equals(accountId)) {
            return financialAccount;
        }

        if (financialAccounts == null) {
            return null;
        }

        for (FinancialAccount account : financialAccounts) {
            if (account.getId().equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Returns a new list each call, so callers may change it without touching the stored one. A
     * null category keeps everything; otherwise the category must be equal, unlike the
     * matchesBaseCategory test used for validated accounts.
     */
    public List<FinancialAccount> getFinancialAccounts(FinancialAccountCategory category) {
        final List<FinancialAccount> accounts =
                new ArrayList<>(financialAccounts != null ? financialAccounts.size() : 0);

        if (financialAccounts == null) {
            return accounts;
        }

        for (FinancialAccount account : financialAccounts) {
            if (category == null || account.getAccountCategory() == category) {
                accounts.add(account);
            }
        }

        return accounts;
    }

    /**
     * All three tests must pass, and a null currency or category switches that test off. Currency
     * ignores case, so "usd" matches "USD". The category uses matchesBaseCategory rather than
     * equality.
     */
    public List<FinancialAccount> getValidatedFinancialAccounts(FinancialAccountCategory category,
                                                                String currency) {
        final List<FinancialAccount> accounts =
                new ArrayList<>(financialAccounts != null ? financialAccounts.size() : 0);

        if (financialAccounts == null) {
            return accounts;
        }

        for (FinancialAccount account : financialAccounts) {
            if (account.getStatus() == FinancialAccountStatus.VALIDATED &&
                    (currency == null || currency.equalsIgnoreCase(account.getAccountCurrency())) &&
                    (category == null || category.matchesBaseCategory(account.getAccountCategory()))) {
                accounts.add(account);
            }
        }

        return accounts;
    }

    /**
     * Stops at the first required field whose value is null, empty or whitespace-only. For
     * example, "  " trims to length 0 and gives false. Optional fields are ignored, an empty list
     * gives true, and a null list throws.
     */
    public boolean isAccountDetailsComplete(List<AccountField> fields) {
        for (AccountField field : fields) {
            if (field.isRequired()) {
                final String fieldValue =
                        getValueForFieldWithJsonName(field.getParentFieldName(), field.getFieldName());
                if (fieldValue == null || fieldValue.trim().length() == 0) {
                    return false;
                }
            }
        }

        return true;
    }
}
