/*
 * Kinds of financial account, each with its wire string, a display label resource, whether the
 * repayment account flow accepts it, and a base category that groups variants into one family.
 */
package co.dorrevia.core.data.model;

import com.melvavo.branch.branch_demo_android.R;
public enum FinancialAccountCategory {
  MOBILE_MONEY("mobile_money", R.string.MOBILE_MONEY, true, null),
  MOBILE_MONEY_TOOLKIT("mobile_money_toolkit", R.string.MOBILE_MONEY, false, MOBILE_MONEY),
  MOBILE_PUSH_PAYMENT("mobile_push_payment", R.string.MOBILE_MONEY, true, MOBILE_MONEY),
  USSD("ussd", R.string.USSD, true, null),
  BANK("bank", R.string.BANK, true, null),
  BRANCH_WALLET("branch_wallet", R.string.BRANCH_WALLET, true, null),
  DEBIT_CARD("debit_card", R.string.DEBIT_CARD, true, null),
  WEB_FORM("web_form", R.string.DEBIT_CARD, true, null),
  CASH("cash", R.string.CASH, true, null),
  BANK_TRANSFER("bank_transfer", R.string.BANK_TRANSFER, true, null),
  BANK_TRANSFER_EXTERNAL("bank_transfer_external", R.string.BANK_TRANSFER, true, null);

  private String typeString;
  private int displayTextId;
  private boolean isCompatibleWithRepaymentAccountFlow;
  private FinancialAccountCategory baseCategory;

  FinancialAccountCategory(String typeString, int displayTextId, boolean isCompatible, FinancialAccountCategory baseCategory) {
    this.typeString = typeString;
    this.displayTextId = displayTextId;
    this.isCompatibleWithRepaymentAccountFlow = isCompatible;
    // An enum constant cannot name itself among its own arguments, so null stands for self and
    // MOBILE_MONEY's base is MOBILE_MONEY. A variant may only name constants declared above it,
    // since naming a later one is an illegal forward reference.
    this.baseCategory = baseCategory == null ? this : baseCategory;
  }

  public boolean isCompatibleWithRepaymentAccountFlow() {
    return isCompatibleWithRepaymentAccountFlow;
  }

  public int getDisplayTextId() {
    return displayTextId;
  }

  public FinancialAccountCategory getBaseCategory() {
    return baseCategory;
  }

  /**
   * @return true if this category is same as other category or they share same base category
   */
  public boolean matchesBaseCategory(FinancialAccountCategory other) {
    // MOBILE_MONEY_TOOLKIT and MOBILE_PUSH_PAYMENT both have base MOBILE_MONEY and match.
    // BANK_TRANSFER and BANK_TRANSFER_EXTERNAL share a label but not a base, so they do not; a
    // null other throws.
    return baseCategory == other.getBaseCategory();
  }

  public static FinancialAccountCategory fromString(final String typeString) {
    for (FinancialAccountCategory category : FinancialAccountCategory.values()) {
      // Exact match on the wire string; null or unknown input falls through to null.
      if (category.typeString.equals(typeString)) {
        return category;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return typeString;
  }

}
