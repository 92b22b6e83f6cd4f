/*
 * Carries one operator's settings: names, financial gateway, repayment accounts, account number
 * pattern and account categories. applyAll overlays another instance onto this one, copying
 * non-final fields whose values there are non-null. getAccountCategories falls back to a shared
 * list holding only MOBILE_MONEY.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.util.BranchLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class SimOperatorInfo {
  /**
   * The one list instance getAccountCategories returns whenever accountCategories is null.
   */
  private static final List<FinancialAccountCategory> DEFAULT_TYPES;

  static {
    DEFAULT_TYPES = new ArrayList<>();
    DEFAULT_TYPES.add(FinancialAccountCategory.MOBILE_MONEY);
  }

  private String operatorName;
  private String financialGatewayName;
  private RepaymentAccount repaymentAccount;
  private UserRepaymentAccount userRepaymentAccount;
  private String accountNumberRegex;
  private List<FinancialAccountCategory> accountCategories;
  private String accountName;

  public void applyAll(SimOperatorInfo other) {
    Field[] declaredFields = other.getClass().getDeclaredFields();
    for (Field declaredField : declaredFields) {
      try {
        // Skipping final fields also excludes the static DEFAULT_TYPES.
        if (Modifier.isFinal(declaredField.getModifiers())) {
          continue;
        }
        Object declaredFieldValue = declaredField.get(other);
        // Null keeps this object's value; e.g. an other with only accountName set changes just
        // accountName.
        if (declaredFieldValue == null) {
          continue;
        }
        declaredField.set(this, declaredFieldValue);
      } catch (IllegalAccessException err) {
        // A failed field is logged and the loop moves on to the rest.
        BranchLog.exception(getClass(), err);
      }
    }
  }

  public List<FinancialAccountCategory> getAccountCategories() {
    return accountCategories == null ? DEFAULT_TYPES : accountCategories;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumberRegex() {
    return accountNumberRegex;
  }

  public String getFinancialGatewayName() {
    return financialGatewayName;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public RepaymentAccount getRepaymentAccount() {
    return repaymentAccount;
  }

  public UserRepaymentAccount getUserRepaymentAccount() {
    return userRepaymentAccount;
  }

  public boolean supportsAccountCategoryExclusively(FinancialAccountCategory category) {
    // True only for a one-entry list equal to category; with the default list, only MOBILE_MONEY
    // passes.
    return getAccountCategories().size() == 1
        && getAccountCategories().get(0) == category;
  }

}
