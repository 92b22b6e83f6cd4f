/*
 * Savings account state: balance, currency, status, KYC and deposit or withdrawal flags, annual
 * interest, deposit info and the last transaction. It also holds a list of default screen
 * descriptions. Nothing in the class assigns these fields, so every getter returns whatever was
 * filled in from outside, possibly null for object fields.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

/**
 * The savings account data returned from the server.
 */
public class SavingsAccountDetails {

  /**
   * Relative API path under which this account data is persisted or fetched.
   */
  public static final String PERSISTENCE_PATH = "api/v1/savings_accounts/account_details";

  private Transaction lastTransaction;
  /**
   * Held as an int, so any fractional part the source may have cannot be represented here.
   */
  private int balance;
  private String status;
  private String currency;
  private String currencySymbol;
  private String id;
  private boolean pendingKyc;
  private String touLink;
  private boolean depositEnabled;
  private boolean withdrawalEnabled;
  private String interestAnnual;
  private boolean pushStkEnabled;
  private DepositInfo depositInfo;
  /**
   * Screen descriptions in AlbeVelData form. Each one can resolve its buttons against a picker
   * selection.
   */
  private List<AlbeVelData> defaultViews;

  public int getBalance() {
    return this.balance;
  }

  public String getCurrency() {
    return this.currency;
  }

  public String getCurrencySymbol() {
    return this.currencySymbol;
  }

  public List<AlbeVelData> getDefaultViews() {
    return defaultViews;
  }

  public DepositInfo getDepositInfo() {
    return depositInfo;
  }

  public String getId() {
    return this.id;
  }

  public String getInterestAnnual() {
    return interestAnnual;
  }

  public Transaction getLastTransaction() {
    return this.lastTransaction;
  }

  public String getStatus() {
    return this.status;
  }

  public String getTouLink() {
    return this.touLink;
  }

  public boolean isDepositEnabled() {
    return this.depositEnabled;
  }

  public boolean isPendingKyc() {
    return this.pendingKyc;
  }

  public boolean isPushStkEnabled() {
    return this.pushStkEnabled;
  }

  public boolean isWithdrawalEnabled() {
    return this.withdrawalEnabled;
  }
}
