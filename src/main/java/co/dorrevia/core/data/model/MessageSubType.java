/*
 * Lists the message subtypes, each tied to a lowercase "sub_" string. fromString turns that string
 * back into a constant and toString returns it, so the two round-trip. The subtypes cover loan
 * decisions, disbursements, repayments and reminders, identity updates and application
 * eligibility.
 */
package co.dorrevia.core.data.model;

public enum MessageSubType {
    SUB_REJECTED("sub_rejected"),
    SUB_DISBURSED("sub_disbursed"),
    SUB_DISBURSED_TO_BRANCH_WALLET("sub_disbursed_to_branch_wallet"),
    SUB_REPAYMENT_RECEIVED("sub_repayment_received"),
    SUB_REPAYMENT_CANCELLED("sub_repayment_cancelled"),
    SUB_REJECTION_ALERT("sub_rejection_alert"),
    SUB_REJECTION_NOTICE("sub_rejection_notice"),
    SUB_MISSED_PAYMENT("sub_missed_payment"),
    SUB_REPAYMENT_REMINDER("sub_repayment_reminder"),
    SUB_CHARGE_PENDING_MORE_INFO_NEEDED("sub_charge_pending_more_info_needed"),
    SUB_SMALLER_LOAN_OFFER("sub_smaller_loan_offer"),
    SUB_IDENTITY_UPDATED("sub_identity_updated"),
    SUB_BRANCH_PRO_APPLICATION_INELIGIBLE("sub_branch_pro_application_ineligible"),
    SUB_BRANCH_PRO_APPLICATION_ELIGIBLE("sub_branch_pro_application_eligible");
    
    private String type;

    private MessageSubType(String type) {
        this.type = type;
    }

    /**
     * Compares each constant's string with an exact, case-sensitive equals and returns the first
     * match; unknown or null input gives null.
     */
    public static MessageSubType fromString(String type) {
        for (MessageSubType messageSubType : values()) {
            if (messageSubType.type.equals(type)) {
                return messageSubType;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.type;
    }
}
