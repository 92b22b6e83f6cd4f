/*
 * Reasons for a repayment commitment, each tied to a code string. fromString matches codes exactly
 * and returns null when none fits. getDisplayName turns a code into localized text.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import android.content.Context;

public enum CommitmentReason {
    PERSONAL_EMERGENCY("reason_personal_emergency"),
    STRUGGLING_BUSINESS("reason_struggling_business"),
    WAITING_FOR_SALARY("reason_waiting_for_salary"),
    REPAID_A_DIFFERENT_LOAN("reason_repaid_a_different_loan"),
    LOST_ACCESS_TO_BRANCH("reason_lost_access_to_branch"),
    TECHNICAL_DIFFICULTIES("reason_technical_difficulties");

    private final String reason;

    CommitmentReason(String reason) {
        this.reason = reason;
    }

    public static CommitmentReason fromString(String reasonString) {
        for(CommitmentReason reason : values()) {
            if(reason.reason.equals(reasonString)) {
                return reason;
            }
        }

        return null;
    }

    /**
     * Finds a string resource by built name at runtime: WAITING_FOR_SALARY looks up
     * repayment_commitment_reason_waiting_for_salary in this app's package. If no such resource
     * exists, getIdentifier returns 0 and getString throws Resources.NotFoundException.
     */
    public String getDisplayName(Context context) {
        String packageName = context.getPackageName();
        return context.getString(context.getResources()
                .getIdentifier("repayment_commitment_" + reason, "string", packageName));
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
