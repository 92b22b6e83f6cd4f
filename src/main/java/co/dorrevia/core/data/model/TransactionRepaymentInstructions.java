/*
 * Holds repayment instructions text, label and value rows, an FAQ link and a dialog for after
 * cancellation; Transaction builds it from its extras through Gson.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class TransactionRepaymentInstructions {
  private String instructions;
  private List<LabelAndValue> fields;
  private Link faqLink;
  private SerializedDialog postCancellationDialog;

  public Link getFaqLink() {
    return faqLink;
  }

  public List<LabelAndValue> getFields() {
    return fields;
  }

  public String getInstructions() {
    return instructions;
  }

  public SerializedDialog getPostCancellationDialog() {
    return postCancellationDialog;
  }
}
