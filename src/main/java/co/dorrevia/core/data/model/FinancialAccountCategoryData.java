/*
 * Label set and FAQ link shown for a financial account category, returned as stored.
 */
package co.dorrevia.core.data.model;

public class FinancialAccountCategoryData {

  private LocalizedLabels labels;
  private FaqLink faqButton;

  public FaqLink getFaqButton() {
    return faqButton;
  }

  public LocalizedLabels getLabels() {
    return labels;
  }

}
