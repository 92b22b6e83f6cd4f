package com.melvavo.branch.branch_demo_android.api.response;

/**
 * Unlike most responses here, both fields have setters and can be changed after construction.
 */
public class WebFormChargeResponse extends BranchApiResponse {
    private String paymentLink;
    private String externalTransactionId;

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public void setPaymentLink(String paymentLink) {
        this.paymentLink = paymentLink;
    }
}
