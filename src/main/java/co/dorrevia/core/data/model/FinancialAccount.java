/*
 * Adds a gateway name, a routing number and a mutable primary flag to the base account fields.
 */
package co.dorrevia.core.data.model;

public class FinancialAccount extends BaseFinancialAccount {

  private String financialGatewayName;

  private String routingNumber;

  private boolean primary;

  public String getFinancialGatewayName() {
    return financialGatewayName;
  }

  public String getRoutingNumber() {
    return routingNumber;
  }

  /**
   * Compares the exact category, so only BRANCH_WALLET itself counts, not another category sharing
   * its base.
   */
  public boolean isBranchWallet() {
    return accountCategory == FinancialAccountCategory.BRANCH_WALLET;
  }

  public boolean isPrimary() {
    return primary;
  }

  public void setPrimary(boolean primary) {
    this.primary = primary;
  }
}
