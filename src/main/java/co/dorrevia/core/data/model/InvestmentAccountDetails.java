/*
 * Holds an investment account's balance, currency, status, feature switches and links as
 * ProductAccountDetails. Almost every member is a plain getter. The exceptions are the default for
 * the enabled flag and a stale flag that callers set and read back through the interface.
 */
package co.dorrevia.core.data.model;

import java.util.List;

@SuppressWarnings("unused")
public class InvestmentAccountDetails implements ProductAccountDetails {

    private int balance;
    private String currency;
    private String currencySymbol;
    private HomeScreenData homeScreenData;
    private String id;
    private String interestAnnual;
    private Transaction lastTransaction;
    /**
     * Boxed so an absent value stays null, which isEnabled treats as enabled.
     */
    private Boolean enabled;
    private String persistencePath;
    private String status;
    private long version;
    private boolean depositEnabled;
    private boolean withdrawalEnabled;
    private boolean pendingKyc;
    private boolean pushStkEnabled;
    private List<AlbeVelData> defaultViews;
    private String faqLink;
    private String touLink;
    private DepositInfo depositInfo;
    /**
     * Starts false and changes only through setStale; isStale unboxes it for the interface.
     */
    private Boolean isStale = false;

    @Override
    public HomeScreenData getHomeScreenData() {
        return homeScreenData;
    }

    @Override
    public boolean isStale() {
        return isStale;
    }

    @Override
    public void setStale(boolean stale) {
        isStale = stale;
    }

    public int getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<AlbeVelData> getDefaultViews() {
        return defaultViews;
    }

    public DepositInfo getDepositInfo() {
        return depositInfo;
    }

    public String getFaqLink() {
        return faqLink;
    }

    public String getId() {
        return id;
    }

    public String getInterestAnnual() {
        return interestAnnual;
    }

    public Transaction getLastTransaction() {
        return lastTransaction;
    }

    public String getPersistencePath() {
        return persistencePath;
    }

    public String getStatus() {
        return status;
    }

    public String getTouLink() {
        return touLink;
    }

    public long getVersion() {
        return version;
    }

    public boolean isDepositEnabled() {
        return depositEnabled;
    }

    /**
     * Only an explicit false disables the account. Null and true both return true.
     */
    public boolean isEnabled() {
        return enabled == null || enabled;
    }

    public boolean isPendingKyc() {
        return pendingKyc;
    }

    public boolean isPushStkEnabled() {
        return pushStkEnabled;
    }

    public boolean isWithdrawalEnabled() {
        return withdrawalEnabled;
    }
}
