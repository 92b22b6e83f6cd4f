/*
 * Read-only holder for an FAQ link, label/value fields, instruction text and a post-cancellation
 * dialog. It has no setters, and Transaction fills it through Gson.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

public class TransactionRepaymentInstructions {

    private Link faqLink;

    private List<LabelAndValue> fields;

    private String instructions;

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
