package co.dorrevia.core.data.model;

import android.content.Context;

/**
 * Reason a customer gives for not having made a repayment commitment
 */
public enum CommitmentReason {
	/**
	 * Personal reason from the customer
	 */
	PERSONAL_EMERGENCY("reason_personal_emergency"),

	/**
	 * Struggling business is one of the reasons customers might say they can't meet a commitment
	 */
	STRUGGLING_BUSINESS("reason_struggling_business"),

	/**
	 * Waiting for salary is one of the reasons customers might say they can't meet a commitment
	 */
	WAITING_FOR_SALARY("reason_waiting_for_salary"),

	/**
	 * Already repaid is one of the reasons customers might say they can't meet a commitment
	 */
	REPAID_A_DIFFERENT_LOAN("reason_repaid_a_different_loan"),

	/**
	 * Lost access to the app is one of the reasons customers might say they can't meet a commitment
	 */
	LOST_ACCESS_TO_BRANCH("reason_lost_access_to_branch"),

	/**
	 * Technical difficulties are one of the reasons customers might say they can't meet a commitment
	 */
	TECHNICAL_DIFFICULTIES("reason_technical_difficulties");

	/**
	 * String form of the reason, also used as the suffix of its display string resource name.
	 */
	private final String reason;

	/**
	 * @param reason the string value of the reason
	 */
	CommitmentReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Returns the commitment reason that matches the string passed in, or null if no match is found
	 *
	 * @param reasonString the string version of a reason
	 * @return a CommitmentReason matching the string passed, or null if no match is found
	 */
	public static CommitmentReason fromString(String reasonString) {
		// Exact, case-sensitive match against each value in turn. Null or unknown input returns
		// null.
		for (CommitmentReason commitmentReason : CommitmentReason.values()) {
			if (commitmentReason.reason.equals(reasonString)) {
				return commitmentReason;
			}
		}
		return null;
	}

	/**
	 * Gets the name of this reason from the string resource with an id like:
	 * repayment_commitment_<commitment_reason.reason>.
	 *
	 * @param context the context in which to search for resources
	 * @return the localized string
	 */
	public String getDisplayName(Context context) {
		String name = context.getPackageName();
		// For example, WAITING_FOR_SALARY looks up
		// "repayment_commitment_reason_waiting_for_salary". A missing resource gives id 0, and
		// getString then throws.
		int resId = context.getResources().getIdentifier("repayment_commitment_" + reason, "string", name);
		return context.getString(resId);
	}

	public String getReason() {
		return reason;
	}

	@Override
	public String toString() {
		// Returns the string form, not the constant name.
		return reason;
	}
}
