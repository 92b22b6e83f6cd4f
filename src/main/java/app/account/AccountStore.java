/*
 * Persists account, product and device state in Android shared preferences, through an
 * RxSharedPreferences wrapper for most keys and the raw SharedPreferences for a few flags and
 * cached values. Plain strings go through getEntry, and objects are stored as JSON through
 * getTypedEntry or persistObject with the shared Gson instance. Product detail objects use a
 * two-key scheme: a fixed key records the object's own persistence path, the object's JSON is
 * stored under that path, and persistObject stamps path plus "/timestamp" with the write time.
 * Several savers also mirror data into the stored user account details or into product-enabled
 * flags, so readers of those depend on the savers having run first.
 */
package app.account;

import android.content.SharedPreferences;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.BonusHistory;
import co.dorrevia.core.data.model.BranchDebitCardAccountDetails;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.CustomerContactStatus;
import co.dorrevia.core.data.model.CustomerContactType;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.FinancialAuthorizationStatus;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.LateFeeCaptions;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LogFileType;
import co.dorrevia.core.data.model.LoggingStatus;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.MyAccountDetails;
import co.dorrevia.core.data.model.PinState;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.ProductRegistrationDetails;
import co.dorrevia.core.data.model.PromotionAccountDetails;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.RepaymentInfo;
import co.dorrevia.core.data.model.RewardsAccountDetails;
import co.dorrevia.core.data.model.SimData;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.data.remote.response.CheckLogsResponse;
import co.dorrevia.core.data.remote.response.ExperimentsResponse;
import co.dorrevia.core.data.remote.response.LoansResponse;
import com.melvavo.branch.branch_demo_android.api.response.VersionResponse;
import co.dorrevia.core.util.BranchLog;

import app.model.PendingLoanApplication;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Account related data kept in preferences.
 *
 * Simple values are read and written through getEntry,
 * eg. 'getEntry(PIN_CODE).get()' to read the pin code and
 * 'getEntry(PIN_CODE).set(String)' to write it.
 *
 * Complex values are read and written through getTypedEntry, which stores them as JSON
 * using GsonPreferenceAdapter.
 */

public class AccountStore {

    /**
     * Key of the stored pin code string, shared by isPinCodeMatching, hasPinCode and clearPinCode.
     */
    private final static String PIN_CODE = "pinCode";

    /**
     * Reactive wrapper used for most typed reads and writes; getEntry and getTypedEntry build
     * their Preference objects from it on each call.
     */
    private final RxSharedPreferences store;

    /**
     * Serializes every JSON-backed value: typed entries, persisted product objects, the debit card
     * list and the nested screen field maps.
     */
    private final Gson gson;

    /**
     * Raw preferences, used for the product-enabled flags, the cached user country code, the
     * active loan screen name lookup and the full wipe in resetDeviceSession.
     */
    private final SharedPreferences preferences;


    /**
     * Private so instances come from create. When no device token is stored, a random UUID string
     * is written, giving the install a stable identifier that later constructions find and keep.
     */
    private AccountStore(RxSharedPreferences store, SharedPreferences preferences, Gson gson) {
       this.store = store;
       this.preferences = preferences;
       this.gson = gson;
       if (getDeviceToken() == null) {
           getEntry("deviceToken").set(UUID.randomUUID().toString());
       }
   }

    /**
     * Merges the wallet's financial account into the stored user account details. Nothing happens
     * without both the wallet and the user details. The user details are rewritten only when
     * addFinancialAccount reports a change, so an unchanged wallet does not trigger another
     * saveUserAccountDetails pass.
     */
    private void addWalletAccount(WalletAccountDetails walletAccountDetails) {
        UserAccountDetails userDetails = getUserAccountDetails();
        if (walletAccountDetails == null || userDetails == null) {
            return;
        }

        if (userDetails.addFinancialAccount(walletAccountDetails.getFinancialAccount())) {
            saveUserAccountDetails(userDetails);
        }
    }

    /**
     * Inserts or replaces a contact in the stored user details, matching by id. The stored user
     * details must already exist, since they are dereferenced without a check, and each existing
     * contact needs a non-null id. A missing contact list starts as a new list.
     */
    private void upsertCustomerContact(CustomerContact customerContact) {
        UserAccountDetails user = getUserAccountDetails();
        List<CustomerContact> customerContacts = user.getCustomerContacts();
        if (customerContacts == null) {
            customerContacts = new ArrayList<>(1);
        }
        boolean didUpdateExisting = false;
        int i;
        // Linear search: on a match the loop breaks with i at the matching index, otherwise i ends
        // at size and the contact is appended. Example: ids [a, b] with incoming b replaces index
        // 1; incoming c gives [a, b, c].
        for (i = 0; i < customerContacts.size(); i++) {
            if (customerContacts.get(i).getId().equals(customerContact.getId())) {
                didUpdateExisting = true;
                break;
            }
        }
        if (didUpdateExisting) {
            customerContacts.set(i, customerContact);
        } else {
            customerContacts.add(customerContact);
        }

        user.setCustomerContacts(customerContacts);
        // An active phone number contact satisfies the contact requirement, so the flag is
        // cleared; any other contact leaves the flag as it was.
        if (customerContact.getStatus() == CustomerContactStatus.ACTIVE
                && customerContact.getContactType() == CustomerContactType.CONTACT_TYPE_PHONE_NUMBER) {
            user.setRequiresCustomerContact(false);
        }

        saveUserAccountDetails(user);
    }

    /**
     * The stored value maps a screen name to a JSON string holding that screen's own field map, so
     * values are parsed twice: here for the outer map, and again in removeScreenAccountFieldValues
     * for the inner one. Gives null when nothing has been saved.
     */
    private Map<String, String> getScreenAccountFieldValues() {
        return gson.fromJson(getEntry("screenAccountFieldValues").get(), new TypeToken<Map<String, String>>(){}.getType());
    }

    /**
     * The TypeToken keeps the generic element type, so the adapter rebuilds a List of DebitCard
     * rather than a list of untyped maps.
     */
    private Preference<List<DebitCard>> getDebitCardsEntry() {
        Type listType = new TypeToken<List<DebitCard>>(){}.getType();
        return this.store.getObject("debitCards", new GsonPreferenceAdapter<>(gson, listType));
    }

    /**
     * Time of the last wallet write by persistObject, read from the path plus "/timestamp"; 0 when
     * never written. With no recorded path the concatenation reads the key "null/timestamp". The
     * other timestamp getters follow the same pattern.
     */
    public long getWalletTimestamp() {
        Long ts = this.store.getLong(getWalletPersistencePath() + "/timestamp", 0L).get();
        return ts != null ? ts : 0;
    }

    /**
     * Prefers the account embedded in the wallet details; otherwise looks up the wallet's account
     * id among the user's financial accounts. Null when no wallet details are stored.
     */
    public FinancialAccount getWalletFinancialAccount() {
        WalletAccountDetails wallet = getWalletAccountDetails();
        if (wallet != null) {
            if (wallet.getFinancialAccount() != null) {
                return wallet.getFinancialAccount();
            }
            else {
                return getFinancialAccountById(wallet.getFinancialAccountId());
            }
        }
        return null;
    }

    /**
     * Null until a path has been recorded by saveInvestmentAccountDetails or
     * setInvestmentPersistencePath; after a clear the path holds JSON null, which parses back to
     * null.
     */
    public InvestmentAccountDetails getInvestmentAccountDetails() {
        return getInvestmentPersistencePath() != null ? getPersistedObject(getInvestmentPersistencePath(), InvestmentAccountDetails.class) : null;
    }

    public long getInvestmentTimestamp() {
        Long ts = this.store.getLong(getInvestmentPersistencePath() + "/timestamp", 0L).get();
        return ts != null ? ts : 0;
    }

    /**
     * Keeps the raw last contact response and also merges it into the user details' contact list,
     * so it shares upsertCustomerContact's need for stored user details.
     */
    public void saveLastContactInfo(CustomerContact customerContact) {
        this.getTypedEntry("lastContactInfoResponse", CustomerContact.class).set(customerContact);
        upsertCustomerContact(customerContact);
    }

    /**
     * Read then write: a stored count of 2 becomes 3.
     */
    public void incrementKycPromptViewCount() {
        int count = getKycPromptViewCount();
        this.store.getInteger("kycPromptViewCount", 0).set(count + 1);
    }

    /**
     * A non-null value records its path, stores its JSON, derives user account details from it and
     * saves them when derivation yields any, then writes any embedded rewards details under their
     * own path. That rewards write does not touch the rewards path key, so
     * getRewardsAccountDetails2 sees it only when that key already names the same path.
     */
    public void saveLendingAccountDetails(LendingAccountDetails lendingAccountDetails) {
        if (lendingAccountDetails != null) {
            setLendingPersistencePath(lendingAccountDetails.getPersistencePath());
            persistObject(lendingAccountDetails.getPersistencePath(), lendingAccountDetails);

            UserAccountDetails lendingUserAccountDetails = LendingAccountDetailsUtils.userAccountDetails(lendingAccountDetails, gson);
            if (lendingUserAccountDetails != null) {
                saveUserAccountDetails(lendingUserAccountDetails);
            }

            // Persisting rewards account details if present
            if (lendingAccountDetails.getRewardDetails() != null) {
                RewardsAccountDetails rewardDetails = lendingAccountDetails.getRewardDetails().getRewardsAccountDetails();
                if (rewardDetails != null) {
                    persistObject(rewardDetails.getPersistencePath(), rewardDetails);
                }
            }
        }
        else {
            // Null clears by writing JSON null at the previously recorded path; the path key
            // stays, so later reads still find the slot and return null.
            String path = getLendingPersistencePath();
            if (path != null) {
                persistObject(path, null);
            }
        }
        // Runs for both branches, so clearing the lending details also clears the active loan
        // screen name.
        saveActiveLoanScreenName(lendingAccountDetails);
    }

    /**
     * The explicit flag written by saveInvestmentAccountDetails wins; before any such save the
     * answer is derived from the stored investment details, false when there are none.
     */
    public boolean isInvestmentsProductEnabled() {
        if (this.preferences.contains("investmentsProductEnabled")) {
            return this.preferences.getBoolean("investmentsProductEnabled", false);
        } else {
            InvestmentAccountDetails investment = getInvestmentAccountDetails();
            return investment != null && investment.isEnabled();
        }
    }

    /**
     * A stored 0 maps to null through toDate.
     */
    public Date getLastLogSyncDate() {
        Long ts = this.store.getLong("lastLogSyncDate").get();
        return toDate(ts);
    }

    /**
     * True when a stored pin state other than PIN_NOT_SET exists, or when a pin code is stored
     * even if the state is missing or PIN_NOT_SET; the && binds before the ||.
     */
    public boolean isPinConfigured() {
        PinState pinState = this.getTypedEntry("pinStatus", PinState.class).get();
        return (pinState != null && !pinState.equals(PinState.PIN_NOT_SET) || hasPinCode());
    }

    public LateFeeCaptions getLateFeeCaptions() {
        LendingAccountDetails lending = getLendingAccountDetails();
        if (lending == null) {
            return null;
        }
        return lending.getLateFeeCaptions();
    }

    /**
     * Stricter than isPinConfigured: only the PIN_SET state counts, and a stored pin code alone
     * does not.
     */
    public boolean isPinSet() {
        PinState pinState = this.getTypedEntry("pinStatus", PinState.class).get();
        return pinState != null && pinState == PinState.PIN_SET;
    }

    public LendingAccountDetails getLendingAccountDetails() {
        return getLendingPersistencePath() != null ? getPersistedObject(getLendingPersistencePath(), LendingAccountDetails.class) : null;
    }

    /**
     * Same path scheme as the product savers but without identity or version checks, so every
     * non-null value is written. Null clears the slot at the recorded path and does nothing when
     * no path was ever recorded.
     */
    public void saveMyAccountDetails(MyAccountDetails myAccountDetails) {
        if (myAccountDetails != null) {
            setMyAccountPersistencePath(myAccountDetails.getPersistencePath());
            persistObject(myAccountDetails.getPersistencePath(), myAccountDetails);
        }
        else {
            String path = getMyAccountPersistencePath();
            if (path != null) {
                persistObject(path, null);
            }
        }
    }

    public long getLendingTimestamp() {
        Long ts = this.store.getLong(getLendingPersistencePath() + "/timestamp", 0L).get();
        return ts != null ? ts : 0;
    }

    /**
     * The flag written by saveWalletAccountDetails takes precedence; before any such save the
     * answer comes from the stored wallet details.
     */
    public boolean isWalletProductEnabled() {
        if (this.preferences.contains("walletProductEnabled")) {
            return this.preferences.getBoolean("walletProductEnabled", false);
        } else {
            WalletAccountDetails wallet = getWalletAccountDetails();
            return wallet != null && wallet.getEnabled();
        }
    }

    /**
     * A missing stored code never matches, even when pinCode is null.
     */
    public boolean isPinCodeMatching(String pinCode) {
        String stored = this.getEntry(PIN_CODE).get();
        return (stored != null && stored.equals(pinCode));
    }

    /**
     * Never null: a fresh LoggingStatus stands in when nothing is stored.
     */
    public LoggingStatus getLoggingStatus() {
        LoggingStatus loggingStatus = this.getTypedEntry("loggingStatus", LoggingStatus.class).get();
        return orDefaultLoggingStatus(loggingStatus);
    }

    public MyAccountDetails getMyAccountDetails() {
        return getMyAccountPersistencePath() != null ? getPersistedObject(getMyAccountPersistencePath(), MyAccountDetails.class) : null;
    }

    /**
     * Removes one screen's saved fields and returns them parsed back into a map. Returns null
     * without rewriting anything when no map is stored or the screen has no entry; otherwise the
     * shortened outer map is saved before the inner JSON is parsed. Example: {"form":
     * "{\"name\":\"x\"}"} with key form leaves {} stored and returns {name=x}.
     */
    public Map<String, String> removeScreenAccountFieldValues(String key) {
        Map<String, String> screenFields = getScreenAccountFieldValues();
        if (screenFields == null) {
            return null;
        }
        String json = screenFields.remove(key);
        if (json == null) {
            return null;
        }
        saveScreenAccountFieldValues(screenFields);
        return gson.fromJson(json, new TypeToken<Map<String, String>>(){}.getType());
    }

    /**
     * The stored set is copied into a fresh HashSet before adding, so the set instance handed out
     * by the preference is not modified in place. A duplicate id leaves the stored contents
     * unchanged.
     */
    public void addDismissedAlertId(String alertId) {
        Set<String> dismissed = new HashSet<>(getDismissedAlertsIds());
        dismissed.add(alertId);
        this.store.getStringSet("dismissedAlertsIds").set(dismissed);
    }

    /**
     * The identity check compares against a freshly parsed copy, so in practice it skips only a
     * null save over an empty slot. Null clears the recorded path, and with no path given or
     * recorded nothing is written. There is no version check here, unlike the wallet, investment
     * and debit card account savers.
     */
    public void saveProductRegistrationDetails(ProductRegistrationDetails productRegistrationDetails) {
        if (productRegistrationDetails == getProductRegistrationDetails()) return;

        String path = productRegistrationDetails != null ? productRegistrationDetails.getPersistencePath() : getProductRegistrationPath();
        if (path == null) return;


        setProductRegistrationPath(path);
        persistObject(path, productRegistrationDetails);
    }

    /**
     * Replaces the card with the same id in place, keeping list order, or appends it when no id
     * matches; a missing stored list starts empty. Example: [A, B] updated with B' gives [A, B'];
     * with C gives [A, B, C]. Returns false only for a null card, and the card needs a non-null
     * id.
     */
    public boolean updateDebitCard(DebitCard card) {
        if (card != null) {
            boolean addCard = false;

            List<DebitCard> resultCards = new ArrayList<>();
            List<DebitCard> debitCards = getDebitCards();
            if (debitCards != null) {
                for (DebitCard debitCard : debitCards) {
                    if (card.getId().equals(debitCard.getId())) {
                        addCard = true;
                        resultCards.add(card);
                    } else {
                        resultCards.add(debitCard);
                    }
                }
            }
            if (!addCard) {
                resultCards.add(card);
            }

            setDebitCards(resultCards);
            return true;
        }
        return false;
    }

    /**
     * Returns the current counter and stores the next value, so the first call returns 0 and
     * leaves 1 stored.
     */
    public int nextEventIndex() {
        Preference<Integer> eventIndex = this.store.getInteger("eventIndex", 0);
        Integer idx = eventIndex.get();
        int next = idx  + 1;
        eventIndex.set(next);
        return idx;
    }

    /**
     * Wipes every key in the raw preferences and keeps only the device token and logging status,
     * which are read beforehand and written back afterwards. The wipe uses commit, which writes
     * synchronously, unlike the apply calls elsewhere.
     */
    public void resetDeviceSession() {
        String deviceToken = getDeviceToken();
        LoggingStatus loggingStatus = getLoggingStatus();
        this.preferences.edit().clear().commit();
        getEntry("deviceToken").set(deviceToken);
        saveLoggingStatus(loggingStatus);
    }

    /**
     * Returns null when the key is absent; a key holding JSON null also parses to null, which is
     * how cleared slots read back.
     */
    public <T> T getPersistedObject(String key, Class<T> classType) {
        String json = this.store.getString(key).get();
        return json != null ? gson.fromJson(json, classType) : null;
    }

    /**
     * Also records the write time at key plus "/timestamp", which the timestamp getters read.
     * Passing null stores the JSON text null rather than removing the key.
     */
    public void persistObject(String key, Object obj) {
        this.store.getString(key).set(gson.toJson(obj));
        this.store.getLong(key + "/timestamp").set(System.currentTimeMillis());
    }

    /**
     * Writes only when both the details and their path are non-null; a null argument is ignored
     * here, and clearing is left to clearPromotionAccountDetails.
     */
    public void savePromotionAccountDetails(PromotionAccountDetails promotionAccountDetails) {
        String persistencePath = (promotionAccountDetails != null) ? promotionAccountDetails.getPersistencePath() : null;

        if (persistencePath != null) {
            setPromotionPersistencePath(persistencePath);
            persistObject(persistencePath, promotionAccountDetails);
        }
    }

    /**
     * Leaves the recorded path in place and stores JSON null there, so getPromotionAccountDetails
     * returns null while getPromotionTimestamp reports the time of the clear.
     */
    public void clearPromotionAccountDetails() {
        String path = getPromotionPersistencePath();
        if (path != null) {
            persistObject(path, null);
        }
    }

    /**
     * One lookup per permission under "permissionNeverAskAgain" plus its name; the map is presized
     * to the array length, and an empty array yields an empty map.
     */
    public HashMap<String, Boolean> getPermissionNeverAskAgain(String[] permissions) {
        HashMap<String, Boolean> neverAskAgains = new HashMap<>(permissions.length);
        for (String permission : permissions) {
            Boolean shouldAsk = this.store.getBoolean("permissionNeverAskAgain" + permission).get();
            neverAskAgains.put(permission, shouldAsk);
        }
        return neverAskAgains;
    }

    /**
     * Mirrors the pin state and country code to their own keys before storing the whole object, so
     * isPinSet, getPinState and getUserCountryCode reflect the latest save. The argument must be
     * non-null, since it is dereferenced at once.
     */
    public void saveUserAccountDetails(UserAccountDetails userAccountDetails) {
        BranchLog.debug(this.getClass(), "auto debit enrollment status: "+userAccountDetails.getAutoDebitEnrollment());
        savePinState(userAccountDetails.getPinState());
        setUserCountryCode(userAccountDetails.getCountryCode());
        getTypedEntry("accountDetails", UserAccountDetails.class).set(userAccountDetails);
    }


    /**
     * apply writes asynchronously; this is the raw-preference flag read first by
     * isInvestmentsProductEnabled.
     */
    private void setInvestmentsProductEnabled(boolean enabled) {
        this.preferences.edit().putBoolean("investmentsProductEnabled", enabled).apply();
    }

    /**
     * Stores the screen name computed from the lending details, or null when there are none;
     * getActiveLoanScreenName reads this key through the raw preferences.
     */
    public void saveActiveLoanScreenName(LendingAccountDetails details) {
        String screenName = null;
        if (details != null) {
            screenName = LendingAccountDetailsUtils.getCurrentActiveLoanScreenName(details);
            getEntry("activeLoanFragmentScreenName").set(screenName);
        } else {
            getEntry("activeLoanFragmentScreenName").set(null);
        }
    }

    /**
     * One flag per account id, so spotlight state is tracked separately for each account.
     */
    private String getWalletSpotlightKey(String accountId) {
        return "hasSeenWalletSpotlightDialog:" + accountId;
    }

    /**
     * Unlike isPinSet, a missing state reads as PIN_NOT_SET.
     */
    public PinState getPinState() {
        PinState pinState = this.getTypedEntry("pinStatus", PinState.class).get();
          return pinState != null ? pinState : PinState.PIN_NOT_SET;
    }

    /**
     * Same identity, fallback-path and clearing rules as saveProductRegistrationDetails, with no
     * version check.
     */
    public void saveRewardsAccountDetails(RewardsAccountDetails rewardsAccountDetails) {
        if (rewardsAccountDetails == getRewardsAccountDetails2()) return;

        String path = rewardsAccountDetails != null ? rewardsAccountDetails.getPersistencePath() : getRewardsPersistencePath();
        if (path == null) return;


        setRewardsPersistencePath(path);
        persistObject(path, rewardsAccountDetails);
    }

    /**
     * Each screen's field map is serialized to its own JSON string and stored as a value of the
     * outer map; a later save for the same screen replaces the earlier one.
     */
    public void saveScreenAccountFieldValue(String screenName, Map<String, String> screenFields) {
        Map<String, String> screenFieldValues = getScreenAccountFieldValues();
        if (screenFieldValues == null) {
            screenFieldValues = new HashMap<>();
        }
        screenFieldValues.put(screenName, gson.toJson(screenFields));
        saveScreenAccountFieldValues(screenFieldValues);
    }

    /**
     * Returns true when written. Skips a null save over an empty slot, a save with no path given
     * or recorded, and a versioned value older than the stored one. Version 0, which a null
     * argument also gives, bypasses the version test. Example: stored 5 refuses incoming 3 and
     * writes incoming 5 or 7, and a clear passes that test whatever is stored.
     */
    public boolean saveBranchDebitCardAccountDetails(BranchDebitCardAccountDetails debitCardsAccountDetails) {
        BranchDebitCardAccountDetails current = getBranchDebitCardAccountDetails();
        if (debitCardsAccountDetails == current) return false;

        String path = debitCardsAccountDetails != null ? debitCardsAccountDetails.getPersistencePath() : getDebitCardsPersistencePath();
        long version = debitCardsAccountDetails != null ? debitCardsAccountDetails.getVersion() : 0;
        long currentVersion = current != null ? current.getVersion() : 0;

        if (path == null || (version != 0 && version < currentVersion)) return false;

        setDebitCardsPersistencePath(path);
        persistObject(path, debitCardsAccountDetails);
        return true;
    }

    public ProductRegistrationDetails getProductRegistrationDetails() {
       String path = getProductRegistrationPath();
        return path != null ? getPersistedObject(path, ProductRegistrationDetails.class) : null;
    }

    /**
     * First card in stored order with auto debit enabled; null when none qualifies or no list is
     * stored.
     */
    public DebitCard getAutoDebitCard() {
        List<DebitCard> cards = getDebitCards();

        if (cards != null) {
            for (DebitCard card: cards) {
                if (card.isAutoDebitEnabled()) return card;
            }
        }

        return null;
    }

    /**
     * Writes the entry directly rather than through saveUserAccountDetails, so the pin state and
     * country code mirrors are not refreshed. User details must already be stored.
     */
    public void setCanAddMoreCards(boolean canAddMoreCards) {
        UserAccountDetails accountDetails = getUserAccountDetails();
        accountDetails.setCanAddMoreCards(canAddMoreCards);
        getTypedEntry("accountDetails", UserAccountDetails.class).set(accountDetails);
    }

    public PromotionAccountDetails getPromotionAccountDetails() {
        String path = getPromotionPersistencePath();
        return path != null ? getPersistedObject(path, PromotionAccountDetails.class) : null;
    }

    public BranchDebitCardAccountDetails getBranchDebitCardAccountDetails() {
        String path = getDebitCardsPersistencePath();
        return path != null ? getPersistedObject(path, BranchDebitCardAccountDetails.class) : null;
    }

    public long getPromotionTimestamp() {
        Long ts = this.store.getLong(getPromotionPersistencePath() + "/timestamp", 0L).get();
        return ts != null ? ts : 0;
    }

    public long getDebitCardTimestamp() {
        Long ts = this.store.getLong(getDebitCardsPersistencePath() + "/timestamp", 0L).get();
        return ts != null ? ts : 0;
    }

    /**
     * False when no user details are stored.
     */
    public boolean canAddMoreCards() {
        UserAccountDetails accountDetails = getUserAccountDetails();
        return accountDetails != null && accountDetails.getCanAddMoreCards();
    }

    public void setGrowWithBranchAnimationSeen(boolean seen) {
        store.getBoolean("hasSeenGrowWithBranchAnimation").set(seen);
    }

    /**
     * Follows the same null, path and version rules as the debit card account saver. Before
     * persisting, the wallet's account is merged into the user details, and afterwards the
     * wallet-enabled flag is set from the new details.
     */
    public boolean saveWalletAccountDetails(WalletAccountDetails walletAccountDetails) {
        WalletAccountDetails current = getWalletAccountDetails();
        if (walletAccountDetails == current) return false;

        String path = walletAccountDetails != null ? walletAccountDetails.getPersistencePath() : getWalletPersistencePath();
        long version = walletAccountDetails != null ? walletAccountDetails.getVersion() : 0;
        long currentVersion = current != null ? current.getVersion() : 0;

        if (path == null || (version != 0 && version < currentVersion)) return false;

        addWalletAccount(walletAccountDetails);
        setWalletPersistencePath(path);
        persistObject(path, walletAccountDetails);
        // A clear stores false, so isWalletProductEnabled stops falling back to the stored
        // details.
        setWalletProductEnabled(walletAccountDetails != null ? walletAccountDetails.getEnabled() : false);
        return true;
    }

    public RewardsAccountDetails getRewardsAccountDetails2() {
        String path = getRewardsPersistencePath();
        return path != null ? getPersistedObject(path, RewardsAccountDetails.class) : null;
    }

    /**
     * Matches each stored card's id against cardId with equals; null when nothing matches or no
     * list is stored.
     */
    public DebitCard findDebitCardById(String cardId) {
        List<DebitCard> cards = getDebitCards();

        if (cards != null) {
            for (DebitCard card: cards) {
                if (card.getId().equals(cardId)) return card;
            }
        }

        return null;
    }

    public long getRewardsTimestamp() {
        Long ts = this.store.getLong(getRewardsPersistencePath() + "/timestamp", 0L).get();
        return ts != null ? ts : 0;
    }

    public void setUnlockLargerLoansAnimationSeen(boolean seen) {
        store.getBoolean("hasSeenUnlockLargerLoansAnimation").set(seen);
    }

    /**
     * Keeps cards whose status is the same as the given one, compared with ==; returns an empty
     * list rather than null when no cards are stored.
     */
    public List<DebitCard> getDebitCardsByAuthorizationStatus(FinancialAuthorizationStatus status) {
        List<DebitCard> cards = getDebitCards();

        List<DebitCard> filteredCards = new ArrayList<>();
        if (cards != null && cards.size() > 0) {
            for (DebitCard card : cards) {
                if (card.getAuthorizationStatus() == status) {
                    filteredCards.add(card);
                }
            }
        }

        return filteredCards;
    }

    /**
     * The version code is kept as a decimal string written by setUpgradeReferrerVersionCode;
     * "1042" reads as 1042 and a missing value as 0.
     */
    public long getUpgradeReferrerVersionCode() {
        String versionCode = getEntry("upgradeReferrerCurrentVersionCode").get();
        return versionCode != null ? Long.parseLong(versionCode) : 0;
    }

    /**
     * Returns promotion details only while they are enabled; disabled details, missing details or
     * missing user details all give null.
     */
    public PromotionDetails getPromotionDetails() {
        UserAccountDetails user = getUserAccountDetails();
        if (user == null) {
            return null;
        }

        PromotionDetails promotionDetails = user.getPromotionDetails();
        if (promotionDetails != null && promotionDetails.isPromotionEnabled()) {
            return promotionDetails;
        } else {
            return null;
        }
    }

    /**
     * Prefers the cached raw-preference value; otherwise reads the country code from the stored
     * user details and caches it for later calls. Null when neither exists.
     */
    public String getUserCountryCode() {
        String countryCode = this.preferences.getString("userCountryCode", null);
        if (countryCode != null) {
           return countryCode;
        }  else {
             UserAccountDetails user = getUserAccountDetails();
             if (user == null) {
                 return null;
             }
             setUserCountryCode(user.getCountryCode());
             return user.getCountryCode();
        }
    }

    /**
     * Null when no user details are stored.
     */
    public FinancialAccount getFinancialAccountById(String accountId) {
        UserAccountDetails user = getUserAccountDetails();

        if (user != null) {
            return user.getFinancialAccount(accountId);
        }

        return null;
    }

    public WalletAccountDetails getWalletAccountDetails() {
        return getWalletPersistencePath() != null ? getPersistedObject(getWalletPersistencePath(), WalletAccountDetails.class) : null;
    }

    /**
     * Same rules as the wallet saver, then sets the investments-enabled flag from the new details,
     * false on a clear.
     */
    public boolean saveInvestmentAccountDetails(InvestmentAccountDetails investmentAccountDetails) {
        InvestmentAccountDetails current = getInvestmentAccountDetails();
        if (investmentAccountDetails == current) return false;

        String path = investmentAccountDetails != null ? investmentAccountDetails.getPersistencePath() : getInvestmentPersistencePath();
        long version = investmentAccountDetails != null ? investmentAccountDetails.getVersion() : 0;
        long currentVersion = current != null ? current.getVersion() : 0;

        if (path == null || (version != 0 && version < currentVersion)) return false;

        setInvestmentPersistencePath(path);
        persistObject(path, investmentAccountDetails);
        setInvestmentsProductEnabled(investmentAccountDetails != null ? investmentAccountDetails.isEnabled() : false);
        return true;
    }

    /**
     * Path key shared by the wallet getter, saver and timestamp reader.
     */
    private String getWalletPersistencePath() {
        return getEntry("walletAccountDetailsPersistencePath").get();
    }

    /**
     * Per-product key built from the product's internal name.
     */
    private String getLandingScreenSeenKey(Product product) {
        return "has_seen_landing_screen-" + product.getInternalName();
    }

    private void setLendingPersistencePath(String path) {
        getEntry("lendingAccountDetailsPersistencePath").set(path);
    }

    private String getLendingPersistencePath() {
        return getEntry("lendingAccountDetailsPersistencePath").get();
    }

    /**
     * Entry point for construction; the constructor also seeds the device token.
     */
    public static AccountStore create(RxSharedPreferences store, SharedPreferences preferences, Gson gson) {
        return new AccountStore(store, preferences, gson);
    }

    private LoggingStatus orDefaultLoggingStatus(LoggingStatus loggingStatus) {
        return loggingStatus == null ? new LoggingStatus() : loggingStatus;
    }

    private void setProductRegistrationPath(String path) {
        getEntry("productRegistrationDetailsPersistencePath").set(path);
    }

    /**
     * Unlike the other path keys, the promotion path goes through getTypedEntry, so it is stored
     * as a JSON string and getPromotionPersistencePath has to read it the same way.
     */
    private void setPromotionPersistencePath(String path) {
        getTypedEntry("promotionsAccountDetailsPersistencePath", String.class).set(path);
    }

    private void setRewardsPersistencePath(String path) {
        getEntry("rewardsAccountDetailsPersistencePath").set(path);
    }

    /**
     * Stores the outer screen map as one JSON string under the key getScreenAccountFieldValues
     * parses.
     */
    private void saveScreenAccountFieldValues(Map<String, String> values) {
        this.store.getString("screenAccountFieldValues").set(gson.toJson(values));
    }

    private void setDebitCardsPersistencePath(String path) {
        getEntry("debitCardsAccountDetailsPersistencePath").set(path);
    }

    private String getProductRegistrationPath() {
        return getEntry("productRegistrationDetailsPersistencePath").get();
    }

    private String getPromotionPersistencePath() {
        return getTypedEntry("promotionsAccountDetailsPersistencePath", String.class).get();
    }

    private void setUpgradeRequired(boolean upgradeRequired) {
        store.getBoolean("upgradeRequired").set(upgradeRequired);
    }

    private String getDebitCardsPersistencePath() {
        return getEntry("debitCardsAccountDetailsPersistencePath").get();
    }

    /**
     * apply writes the cached code asynchronously.
     */
    private void setUserCountryCode(String countryCode) {
        this.preferences.edit().putString("userCountryCode", countryCode).apply();
    }

    private void setWalletPersistencePath(String path) {
        getEntry("walletAccountDetailsPersistencePath").set(path);
}

    private String getRewardsPersistencePath() {
        return getEntry("rewardsAccountDetailsPersistencePath").get();
    }

    private void setWalletProductEnabled(Boolean enabled) {
        this.preferences.edit().putBoolean("walletProductEnabled", enabled).apply();
    }

    /**
     * A stored 0 means no date has been recorded and maps to null; any other value is epoch
     * milliseconds.
     */
    private Date toDate(Long ts) {
        return ts == 0 ? null : new Date(ts);
    }

    public String getGcmToken() {
        return getEntry("gcmToken").get();
    }

    public void setInvestmentPersistencePath(String path) {
        getEntry("investmentAccountDetailsPersistencePath").set(path);
    }

    public void markInvestmentDropOffSurveyShown() {
        this.store.getBoolean("investmentDropOffSurveyShown").set(true);
    }

    /**
     * Tracked per review name; 0 when no request has been recorded.
     */
    public Long getInAppReviewRequestTimestamp(String reviewName) {
        return this.store.getLong("inAppReviewRequestTimestamp/" + reviewName, 0L).get();
    }

    public String getInstallReferrer() {
        return getEntry("installReferrer").get();
    }

    public void setIpCountryCode(String countryCode) {
        getEntry("ipCountryCode").set(countryCode);
    }

    public boolean hasSeenGrowWithBranchAnimation() {
        return this.store.getBoolean("hasSeenGrowWithBranchAnimation", false).get();
    }

    public void setKycBelrabexErrorResponse(String kycBelrabexErrorResponse) {
        this.store.getString("KycBelrabexErrorResponse").set(kycBelrabexErrorResponse);
    }

    public String getInvestmentPersistencePath() {
        return getEntry("investmentAccountDetailsPersistencePath").get();
    }

    public boolean hasSeenInviteFriendsDialog() {
        return this.store.getBoolean("hasSeenInviteFriendsDialog").get();
    }

    public void setKycBelrabexResponse(String kycBelrabexResponse) {
        this.store.getString("KycBelrabexResponse").set(kycBelrabexResponse);
    }

    /**
     * False until markLandingScreenSeen runs for the same product.
     */
    public boolean hasSeenLandingScreen(Product product) {
        return this.store.getBoolean(getLandingScreenSeenKey(product), false).get();
    }

    public void setKycLivenessApiResponse(String kycLivenessApiResponse) {
        this.store.getString("KycLivenessApiResponse").set(kycLivenessApiResponse);
    }

    public String getIpCountryCode() {
        return getEntry("ipCountryCode").get();
    }

    public boolean hasSeenUnlockLargerLoansAnimation() {
        return this.store.getBoolean("hasSeenUnlockLargerLoansAnimation", false).get();
    }

    public boolean hasLendingDropOffSurveyShown() {
        return this.store.getBoolean("lendingDropOffSurveyShown", false).get();
    }

    public boolean hasSeenWalletSpotlightDialog(String accountId) {
        return this.store.getBoolean(getWalletSpotlightKey(accountId), false).get();
    }

    public void saveExperimentsResponse(ExperimentsResponse experimentsResponse) {
        getTypedEntry("lastExperimentsResponse", ExperimentsResponse.class).set(experimentsResponse);
    }

    /**
     * The key appends the log type's toString, so each log type has its own flag.
     */
    public boolean hasUploadedLog(LogFileType logFileType) {
        return this.store.getBoolean("hasUploadedLog" + logFileType.toString()).get();
    }

    /**
     * Stored as epoch milliseconds; the date must be non-null.
     */
    public void setLastLogSyncDate(Date lastLogSyncDate) {
        this.store.getLong("lastLogSyncDate").set(lastLogSyncDate.getTime());
    }

    public String getKycBelrabexErrorResponse() {
        return this.store.getString("KycBelrabexErrorResponse").get();
    }

    public void setLastSmsItemDate(Long lastSmsItemDate) {
        this.store.getLong("lastSmsItemDate").set(lastSmsItemDate);
    }

    public String getKycBelrabexResponse() {
        return this.store.getString("KycBelrabexResponse").get();
    }

    /**
     * True when the user's enrollment is AUTHORIZED or any stored debit card has auto debit
     * enabled.
     */
    public boolean isAutoDebitEnabled() {
        UserAccountDetails user = getUserAccountDetails();
        return (user != null && user.getAutoDebitEnrollment() == AutoDebitEnrollment.AUTHORIZED) ||  getAutoDebitCard() != null  ;
    }

    public void saveLastFinancialAccountCategory(FinancialAccountCategory financialAccountCategory) {
        getTypedEntry("lastFinancialAccountCategory", FinancialAccountCategory.class).set(financialAccountCategory);
    }

    public String getKycLivenessApiResponse() {
        return this.store.getString("KycLivenessApiResponse").get();
    }

    public boolean requestLoans() {
        getLoansResponse();
        return true;
    }

    public int getKycPromptViewCount() {
        return this.store.getInteger("kycPromptViewCount", 0).get();
    }

    public boolean hasInstallReferrerSent() {
        return this.store.getBoolean("installReferrerSent", false).get();
    }

    public ExperimentsResponse getExperimentsResponse() {
        return (ExperimentsResponse) getTypedEntry("lastExperimentsResponse", ExperimentsResponse.class).get();
    }

    public void markLendingDropOffSurveyShown() {
        this.store.getBoolean("lendingDropOffSurveyShown").set(true);
    }

    public boolean hasPinCode() {
        return getEntry(PIN_CODE).get() != null;
    }

    public void setLoansNeedRefresh(boolean needsRefresh) {
        this.store.getBoolean("loansNeedRefresh").set(needsRefresh);
    }

    public Long getLastSmsItemDate() {
        return this.store.getLong("lastSmsItemDate").get();
    }

    public boolean hasSimData() {
        return getSimData() != null;
    }

    public void saveLoansResponse(LoansResponse loansResponse) {
        getTypedEntry("loanResponse", LoansResponse.class).set(loansResponse);
    }

    public FinancialAccountCategory getLastFinancialAccountCategory() {
        return getTypedEntry("lastFinancialAccountCategory", FinancialAccountCategory.class).get();
    }

    public void saveLoggingStatus(LoggingStatus loggingStatus) {
        getTypedEntry("loggingStatus", LoggingStatus.class).set(loggingStatus);
    }

    public void savePreexistingUserAccountDetails(MergeUserAccountDetails mergeUserAccountDetails) {
        getTypedEntry("preexistingUserAccountDetails", MergeUserAccountDetails.class).set(mergeUserAccountDetails);
    }

    /**
     * Defaults to true until resetRewardsAnimationStates stores false.
     */
    public boolean shouldShowRewardsAnimation() {
        return this.store.getBoolean("rewards_animation_states", true).get();
    }

    public boolean isUpgradeRequired() {
        return this.store.getBoolean("upgradeRequired").get();
    }

    public void setMyAccountPersistencePath(String path) {
        getEntry("myAccountDetailsPersistencePath").set(path);
    }

    public void savePendingLoanApplication(PendingLoanApplication pendingLoanApplication) {
        getTypedEntry("pendingLoanApplication", PendingLoanApplication.class).set(pendingLoanApplication);
    }

    public LoansResponse getLoansResponse() {
        return (LoansResponse) getTypedEntry("loanResponse", LoansResponse.class).get();
    }

    public void setPermissionNeverAskAgain(String permission, boolean shouldNotAsk) {
        this.store.getBoolean("permissionNeverAskAgain" + permission).set(shouldNotAsk);
    }

    public void setPinAuthToken(String pinAuthToken) {
        getEntry("pinAuthToken").set(pinAuthToken);
    }

    public MergeUserAccountDetails getPreexistingUserAccountDetails() {
        return getTypedEntry("preexistingUserAccountDetails", MergeUserAccountDetails.class).get();
    }

    public void savePinState(PinState pinState) {
        getTypedEntry("pinStatus", PinState.class).set(pinState);
    }

    public void savePrimaryDebitCard(DebitCard debitCard) {
        getTypedEntry("primaryDebitCard", DebitCard.class).set(debitCard);
    }

    public String getMyAccountPersistencePath() {
        return getEntry("myAccountDetailsPersistencePath").get();
    }

    public void resetKycPromptViewCount() {
        this.store.getInteger("kycPromptViewCount", 0).set(0);
    }

    /**
     * Resets the landing flag of the lending product only.
     */
    public void resetLendingLandingSeen() {
        this.store.getBoolean(getLandingScreenSeenKey(Product.LENDING), false).set(false);
    }

    public PendingLoanApplication getPendingLoanApplication() {
        return (PendingLoanApplication) getTypedEntry("pendingLoanApplication", PendingLoanApplication.class).get();
    }

    /**
     * delete removes the key, so hasPinCode turns false and isPinCodeMatching stops matching.
     */
    public void clearPinCode() {
        getEntry(PIN_CODE).delete();
    }

    public void setProviderInstallerErrorCode(Integer errorCode) {
        this.store.getInteger("providerInstallerErrorCode").set(errorCode);
    }

    public UserAccountDetails getUserAccountDetails() {
        return (UserAccountDetails) getTypedEntry("accountDetails", UserAccountDetails.class).get();
    }

    public String getPinAuthToken() {
        return getEntry("pinAuthToken").get();
    }

    public void saveRepaymentInfo(RepaymentInfo repaymentInfo) {
        getTypedEntry("repaymentInfo", RepaymentInfo.class).set(repaymentInfo);
    }

    public String getActiveLoanScreenName() {
        return this.preferences.getString("activeLoanFragmentScreenName", null);
    }

    /**
     * Same key that setPendingAccountDetails clears and getAttemptedUserAccountDetails reads.
     */
    public void saveAttemptedUserAccountDetails(UserAccountDetails userAccountDetails) {
        getTypedEntry("attemptedUserAccountDetails", UserAccountDetails.class).set(userAccountDetails);
    }

    /** Pending details are the attempted ones; null clears them, as Preference.set takes no null. */
    public void setPendingAccountDetails(UserAccountDetails userAccountDetails) {
        if (userAccountDetails == null) getTypedEntry("attemptedUserAccountDetails", UserAccountDetails.class).delete();
        else saveAttemptedUserAccountDetails(userAccountDetails);
    }

    /**
     * Built in an anonymous ArrayList subclass's instance initializer: stored debit cards first,
     * then the user's financial accounts. Either source may be absent, and the result is never
     * null. The anonymous subclass keeps a reference to this store.
     */
    public List<IFinancialAccount> getAllFinancialAccounts() {
        return new ArrayList<IFinancialAccount>() {{
                    List<DebitCard> debitCards = getDebitCards();
                    if (debitCards != null) {
                        addAll(debitCards);
                    }
                    UserAccountDetails details = getUserAccountDetails();
                    if (details != null && details.getFinancialAccounts() != null) {
                        addAll(details.getFinancialAccounts());
                    }

            }};
    }

    /**
     * Each call returns a new Preference view of the key.
     */
    public Preference<String> getEntry(String key) {
        return this.store.getString(key);
    }

    public void setAuthToken(String authToken) {
        getEntry("authToken").set(authToken);
    }

    public long getInstalledAppVersion() {
        return this.store.getLong("installedAppVersion", 0L).get();
    }

    /**
     * Values pass through a Gson adapter, so any Gson-serializable class can be stored; a new
     * adapter is created on each call.
     */
    public <T> Preference<T> getTypedEntry(String key, Class<T> type) {
        return this.store.getObject(key, new GsonPreferenceAdapter<T>(gson, type));
    }

    public void saveBonusHistory(BonusHistory bonusHistory) {
        getTypedEntry("bonusHistory", BonusHistory.class).set(bonusHistory);
    }

    public UserAccountDetails getAttemptedUserAccountDetails() {
        return getTypedEntry("attemptedUserAccountDetails", UserAccountDetails.class).get();
    }

    public DebitCard getPrimaryDebitCard() {
        return getTypedEntry("primaryDebitCard", DebitCard.class).get();
    }

    public String getAuthToken() {
        return getEntry("authToken").get();
    }

    public void saveSimData(SimData simData) {
        getTypedEntry("simData", SimData.class).set(simData);
    }

    public void setUpgradeReferrerDeepLink(String upgradeReferrerDeepLink) {
        getEntry("upgradeReferrerDeepLink").set(upgradeReferrerDeepLink);
    }

    public BonusHistory getBonusHistory() {
        return getTypedEntry("bonusHistory", BonusHistory.class).get();
    }

    public void saveCheckLogsResponse(CheckLogsResponse checkLogsResponse) {
        getTypedEntry("checkLogsResponse", CheckLogsResponse.class).set(checkLogsResponse);
    }

    /**
     * Kept as a decimal string so getUpgradeReferrerVersionCode can parse it back.
     */
    public void setUpgradeReferrerVersionCode(long versionCode) {
        getEntry("upgradeReferrerCurrentVersionCode").set(String.valueOf(versionCode));
    }

    /**
     * Replaces the whole stored list.
     */
    public void setDebitCards(List<DebitCard> debitCards) {
         getDebitCardsEntry().set(debitCards);
    }

    public void setGcmToken(String gcmToken) {
        getEntry("gcmToken").set(gcmToken);
    }

    /**
     * The null default lets callers tell an unrecorded code apart from any stored code.
     */
    public Integer getProviderInstallerErrorCode() {
        return this.store.getInteger("providerInstallerErrorCode", null).get();
    }

    public void setPermissionOneOrMoreDenied(boolean permissionOneOrMoreDenied) {
        this.store.getBoolean("permissionOneOrMoreDenied").set(permissionOneOrMoreDenied);
    }

    /**
     * A null response leaves the flag unchanged.
     */
    public void handleVersionResponse(VersionResponse versionResponse) {
        if (versionResponse != null) {
            setUpgradeRequired(versionResponse.isUpdateRequired());
        }
    }

    public RepaymentInfo getRepaymentInfo() {
        return getTypedEntry("repaymentInfo", RepaymentInfo.class).get();
    }

    public CheckLogsResponse getCheckLogsResponse() {
        return getTypedEntry("checkLogsResponse", CheckLogsResponse.class).get();
    }

    public void setInviteFriendsDialogSeen(boolean inviteFriendsDialogSeen) {
        this.store.getBoolean("hasSeenInviteFriendsDialog").set(inviteFriendsDialogSeen);
    }

    public void markLandingScreenSeen(Product product) {
        this.store.getBoolean(getLandingScreenSeenKey(product), false).set(true);
    }

    /**
     * Null when no list has been stored.
     */
    public List<DebitCard> getDebitCards() {
         return getDebitCardsEntry().get();
    }

    public void setUnlockLargerLoansAnimationSeenKey(String accountId) {
        this.store.getBoolean(getWalletSpotlightKey(accountId)).set(true);
    }

    public void setInstalledAppVersion(long appVersion) {
        this.store.getLong("installedAppVersion").set(appVersion);
    }

    public SimData getSimData() {
        return getTypedEntry("simData", SimData.class).get();
    }

    public void setUploadedLog(LogFileType logFileType, boolean uploadedLog) {
        this.store.getBoolean("hasUploadedLog" + logFileType.toString()).set(uploadedLog);
    }

    /**
     * After this, shouldShowRewardsAnimation returns false.
     */
    public void resetRewardsAnimationStates() {
        this.store.getBoolean("rewards_animation_states").set(false);
    }

    /**
     * Seeded by the constructor and preserved across resetDeviceSession.
     */
    public String getDeviceToken() {
        return getEntry("deviceToken").get();
    }

    public String getUpgradeReferrerDeepLink() {
        return getEntry("upgradeReferrerDeepLink").get();
    }

    public void setInAppReviewRequestTimestamp(String reviewName, long timestamp) {
        this.store.getLong("inAppReviewRequestTimestamp/" + reviewName).set(timestamp);
    }

    /**
     * Returns the set held by the preference; addDismissedAlertId copies it before changing it.
     */
    public Set<String> getDismissedAlertsIds() {
        return this.store.getStringSet("dismissedAlertsIds").get();
    }

    public void setInstallReferrer(String installReferrer) {
        getEntry("installReferrer").set(installReferrer);
    }

    public void setInstallReferrerSent(boolean installReferrerSent) {
        this.store.getBoolean("installReferrerSent").set(installReferrerSent);
    }
}
