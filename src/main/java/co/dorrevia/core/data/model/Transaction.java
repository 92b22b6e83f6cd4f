/*
 * Models a money transaction read from JSON, with ids, type, status, accounts, amount, currency
 * and timestamps. Extra server values live in the inherited additionalApiOutput map and are read
 * by keyed getters that cast each entry to its expected type. The bank status from that map
 * decides what follow-up input a pending transaction needs, and requiresMoreInfo combines those
 * checks. Equality and hashing use only the id.
 */
package co.dorrevia.core.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class Transaction extends JsonTranslatableModel {
  private String id;
  private String branchTxnId;
  private String externalTxnId;
  private String loanId;
  private TransactionType txnType;
  private String fromAccountId;
  private String toAccountId;
  /**
   * The JSON key savings_account_id is bound to this field.
   */
  @SerializedName("savings_account_id")
  private String investmentAccountId;
  private float amount;
  private TransactionStatus status;
  private String description;
  private String narration;
  private String sender;
  private String recipient;
  private String currency;
  private String month_key;
  private String currencySymbol;
  private Date createdAt;
  private Date updatedAt;
  private ButtonAction linkAction;
  private Date timeCompleted;

  public Transaction(String id, String externalTxnId, String loanId,
                     TransactionType txnType, TransactionStatus status, String currencySymbol) {
    // Starts with an empty extras map, so keyed getters find no entries rather than no map; e.g.
    // getUssdBankName then yields its default name instead of null.
    additionalApiOutput = new HashMap<>();
    this.id = id;
    this.externalTxnId = externalTxnId;
    this.loanId = loanId;
    this.txnType = txnType;
    this.status = status;
    this.currencySymbol = currencySymbol;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    Transaction other = (Transaction) object;
    // id must be non-null, here and in hashCode.
    return id.equals(other.id);
  }

  public String getBankError() {
    return additionalApiOutput == null ? null :
        (String) additionalApiOutput.get("bank_error");
  }

  public BankStatus getBankStatus() {
    return additionalApiOutput == null ? null :
        BankStatus.fromString((String) additionalApiOutput.get("bank_status"));
  }

  public String getBankUrl() {
    return additionalApiOutput == null ? null :
        (String) additionalApiOutput.get("bank_url");
  }

  public int getTransactionFee() {
    // Expects a Double; intValue truncates, e.g. 12.9 becomes 12, and a missing map or entry gives
    // 0.
    Double fee = additionalApiOutput == null ? null :
        (Double) additionalApiOutput.get("transaction_fee");
    return fee == null ? 0 : fee.intValue();
  }

  public TransactionRepaymentInstructions getTransactionRepaymentInstructions(Gson gson) {
    if (additionalApiOutput != null && additionalApiOutput.get("repayment_instructions") != null) {
      // The TypeToken supplies the target type, and the JSON round trip turns the untyped entry
      // into a TransactionRepaymentInstructions.
      Type token = new TypeToken<TransactionRepaymentInstructions>() {
      }.getType();
      String clone = gson.toJson(additionalApiOutput.get("repayment_instructions"));
      return gson.fromJson(clone, token);
    }
    return null;
  }

  public String getUssdBankName() {
    if (additionalApiOutput == null) {
      return null;
    }
    String bankName = (String) additionalApiOutput.get("ussd_bank_name");
    // Null only when the map itself is null; a map without the key yields a fixed default name.
    return bankName == null ? "GT Bank" : bankName;
  }

  public boolean isToSelf(UserAccountDetails accountDetails) {
    // Requires accountDetails and each account id to be non-null; true when any of the user's
    // accounts is the destination.
    for (FinancialAccount financialAccount : accountDetails.getFinancialAccounts()) {
      if (financialAccount.getId().equals(toAccountId)) {
        return true;
      }
    }
    return false;
  }

  public boolean reauthorizationRequired() {
    // The null check comes before unboxing, so an absent entry gives false rather than an
    // exception.
    return additionalApiOutput != null
        && additionalApiOutput.get("reauthorization_required") != null
        && (boolean) additionalApiOutput.get("reauthorization_required");
  }

  public boolean requiresMoreInfo() {
    // Needs STATUS_PENDING plus a bank status asking for an OTP, birthday, PIN, phone or URL; e.g.
    // a complete transaction is false whatever the bank status.
    return status == TransactionStatus.STATUS_PENDING &&
        (requiresOtp() || requiresBirthday() || requiresPin() || requiresPhone() || requiresOpenUrl());
  }

  /**
   * Keeps the caller's map as the extras, which may be null, and leaves currencySymbol unset.
   */
  public Transaction(String id, String externalTxnId, String loanId,
                     TransactionType txnType, TransactionStatus status, HashMap<String, Object> additionalInfo) {
    this.additionalApiOutput = additionalInfo;
    this.id = id;
    this.externalTxnId = externalTxnId;
    this.loanId = loanId;
    this.txnType = txnType;
    this.status = status;
  }

  public float getAmount() {
    return amount;
  }

  public String getBranchTxnId() {
    return branchTxnId;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public String getCurrency() {
    return currency;
  }

  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public String getCustomerReference() {
    return additionalApiOutput == null ? null :
        (String) additionalApiOutput.get("customer_reference");
  }

  public String getDescription() {
    return description;
  }

  public String getDisplayText() {
    return additionalApiOutput == null ? null :
        (String) additionalApiOutput.get("display_text");
  }

  public String getExternalTxnId() {
    return externalTxnId;
  }

  public String getFromAccountId() {
    return fromAccountId;
  }

  public String getId() {
    return id;
  }

  public String getInvestmentAccountId() {
    return investmentAccountId;
  }

  public ButtonAction getLinkAction() {
    return linkAction;
  }

  public String getLoanId() {
    return loanId;
  }

  public String getMonthKey() {
    return month_key;
  }

  public String getNarration() {
    return narration;
  }

  public String getRecipient() {
    return recipient;
  }

  public String getSender() {
    return sender;
  }

  public TransactionStatus getStatus() {
    return status;
  }

  public Date getTimeCompleted() {
    return timeCompleted;
  }

  public String getToAccountId() {
    return toAccountId;
  }

  public TransactionType getTxnType() {
    return txnType;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public String getUssdCode() {
    return additionalApiOutput == null ? null :
        (String) additionalApiOutput.get("ussd_code");
  }

  @Override
  public int hashCode() {
    // Agrees with equals, so transactions work as keys in hash-based collections.
    return id.hashCode();
  }

  public boolean requiresBirthday() {
    // Each requires check is false when additionalApiOutput is null, since getBankStatus returns
    // null then.
    return getBankStatus() == BankStatus.SEND_BIRTHDAY;
  }

  public boolean requiresOpenUrl() {
    return getBankStatus() == BankStatus.OPEN_URL;
  }

  public boolean requiresOtp() {
    return getBankStatus() == BankStatus.SEND_OTP;
  }

  public boolean requiresPhone() {
    return getBankStatus() == BankStatus.SEND_PHONE;
  }

  public boolean requiresPin() {
    return getBankStatus() == BankStatus.SEND_PIN;
  }

  public void setMonthKey(String month_key) {
    this.month_key = month_key;
  }

  public void setStatus(TransactionStatus status) {
    this.status = status;
  }

}
