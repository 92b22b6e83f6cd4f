/*
 * Holds FAQ question and topic identifiers whose toString gives a lowercase string, plus a helper
 * that builds an in-app deep link from one topic and one question.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.net.Uri;

public class FaqType {

    public enum Question {
        AUTO_DEBIT("auto_debit"),
        DATA_SECURE("data_secure"),
        HOW_TO_REPAY("how_to_repay"),
        HOW_TO_REPAY_OXXO("how_to_repay_oxxo"),
        LOAN_NOT_APPROVED("loan_not_approved"),
        QR_CODE("qr_code");

        private final String type;

        Question(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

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

    /**
     * Uses scheme branch and host faq, with the topic and question strings as path segments:
     * REPAYMENT and HOW_TO_REPAY give the path /repayment/how_to_repay. A null argument throws
     * NullPointerException.
     */
    public static Uri getFaqUri(Topic topic, Question question) {
        return Uri.parse("branch://faq/" + topic.toString() + "/" + question.toString());
    }
}
