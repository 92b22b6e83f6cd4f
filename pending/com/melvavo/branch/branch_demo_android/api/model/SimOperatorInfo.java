package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.util.BranchLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * DEFAULT_TYPES is one shared list, returned directly by getAccountCategories.
 */
public class SimOperatorInfo {

  private String operatorName;
  private String financialGatewayName;
  private String accountName;
  private String accountNumberRegex;
  private List<FinancialAccountCategory> accountCategories;
  private RepaymentAccount repaymentAccount;
  private UserRepaymentAccount userRepaymentAccount;
  // The default account type supported for a SIM Operator is MOBILE MONEY.
  private static final List<FinancialAccountCategory> DEFAULT_TYPES = new ArrayList<>();

  static {
    DEFAULT_TYPES.add(FinancialAccountCategory.MOBILE_MONEY);
  }

  /**
   * Modifies the current object by replacing non-null values with corresponding values from input.
   * <p>
   * @param input  Values from which to apply
   */
  public void applyAll(SimOperatorInfo input) {
    // Only non-null values are copied, so input can set fields but never clear them. Final fields,
    // such as DEFAULT_TYPES, are skipped. Fields come from the runtime class of input.
    Field field;
    Field[] fields = input.getClass().getDeclaredFields();

    for (int i = 0; i < fields.length; ++i) {
      try {
        if (!Modifier.isFinal((field = fields[i]).getModifiers())) {
          Object value = field.get(input);

          if (value != null) {
            field.set(this, value);
          }
        }
      } catch (IllegalAccessException e) {
        // A field that fails to copy is logged and skipped, and the loop goes on with the rest.
        BranchLog.exception(SimOperatorInfo.class, e);
      }
    }
  }

  /* Getters */
  public List<FinancialAccountCategory> getAccountCategories() {
    // Only null falls back to MOBILE_MONEY. An empty list from the response stays empty.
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

  /**
   * Whether the operator supports one and only one {@link FinancialAccountCategory} type of account
   * (e.g. only MOBILE MONEY).
   */
  public boolean supportsAccountCategoryExclusively(FinancialAccountCategory accountCategory) {
    // With no categories sent, this is true for MOBILE_MONEY only. An empty list makes it false
    // for every category.
    return getAccountCategories().size() == 1
        && getAccountCategories().get(0) == accountCategory;
  }
}
