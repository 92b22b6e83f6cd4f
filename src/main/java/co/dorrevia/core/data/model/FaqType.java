/*
 * String keys for FAQ topics and questions, combined into a deep-link URI that opens one question
 * under one topic.
 */
package co.dorrevia.core.data.model;

import android.net.Uri;

public class FaqType {

  public enum Topic {
    ELIGIBILITY_CRETERIA("eligibility_criteria"),
    MY_ACCOUNT("my_account"),
    REPAYMENT("repayment"),
    SECURITY_AND_PRIVACY("security_and_privacy");

    private final String type;

    Topic(String type) {
      this.type = type;
    }

    @Override
    public String toString() {
      return type;
    }
  }

  public enum Question {
    AUTO_DEBIT("auto_debit"),
    DATA_SECURE("data_secure"),
    HOW_TO_REPAY("how_to_repay"),
    LOAN_NOT_APPROVED("loan_not_approved");

    private final String type;

    Question(String type) {
      this.type = type;
    }

    @Override
    public String toString() {
      return type;
    }
  }

  /**
   * Returns a uri for the faqs page of the topic and question provided. Uri format is branch://faq/{topic}/{question}
   */
  public static Uri getFaqUri(Topic topic, Question question) {
    return Uri.parse("branch://faq/" + topic.toString() + "/" + question.toString());
  }
}
