/*
 * Maps carrier keys to SimOperatorInfo entries, where the key "all" marks support for every
 * operator. That wildcard changes both category queries: disbursement categories come from it
 * alone, and the supported-carrier list comes back empty. getRepaymentAccountDetails pairs the
 * repayment accounts of a gateway-matched entry.
 */
package co.dorrevia.core.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimOperatorInfoMap extends HashMap<String, SimOperatorInfo> {
  public static final String WILDCARD_SUPPORT = "all";

  public List<FinancialAccountCategory> getDisbursementCategories() {
    if (supportsAllOperators()) {
      return get(WILDCARD_SUPPORT).getAccountCategories();
    }
    List<FinancialAccountCategory> categories = new ArrayList<>();
    for (String carrier : keySet()) {
      // Concatenates without removing repeats; e.g. two mobile-money carriers give MOBILE_MONEY
      // twice.
      categories.addAll(get(carrier).getAccountCategories());
    }
    return categories;
  }

  public RepaymentAccountDetails getRepaymentAccountDetails(String financialGateway) {
    // financialGateway must be non-null; the match ignores case, HashMap order picks among several
    // matches, and null means none matched.
    for (String carrier : keySet()) {
      SimOperatorInfo simInfo = get(carrier);
      if (financialGateway.equalsIgnoreCase(simInfo.getFinancialGatewayName())) {
        RepaymentAccount repaymentAccount = simInfo.getRepaymentAccount();
        UserRepaymentAccount userRepaymentAccount = simInfo.getUserRepaymentAccount();
        return new RepaymentAccountDetails(repaymentAccount, userRepaymentAccount);
      }
    }
    return null;
  }

  // Returns list of carriers that "support" the given FinancialAccountCategory
  public List<String> getSupportedCarriers(FinancialAccountCategory category) {
    List<String> carriers = new ArrayList<>();
    if (supportsAllOperators()) {
      // Empty here means the wildcard applies, not that no carrier qualifies.
      return carriers;
    }
    for (String carrier : keySet()) {
      SimOperatorInfo info = get(carrier);
      // Skips null entries and those without an operator name; the result holds operator names,
      // not map keys.
      if (info != null && !TextUtils.isEmpty(info.getOperatorName())) {
        if (info.getAccountCategories().contains(category)) {
          carriers.add(info.getOperatorName());
        }
      }
    }
    return carriers;
  }

  public boolean supportsAllOperators() {
    SimOperatorInfo allOperatorsInfo = get(WILDCARD_SUPPORT);
    return allOperatorsInfo != null;
  }
}
