package co.dorrevia.core.data.model;

/**
 * Status for customer's repayment commitment
 */
public enum CommitmentStatus {

	/**
	 * Unpaid status when the promise hasn't been kept yet
	 */
	UNPAID("status_unpaid"),

	/**
	 * Paid status when the promise has been kept
	 */
	PAID("status_paid");

	/**
	 * toString is not overridden here, so it returns the constant name, e.g. UNPAID.
	 */
	private final String statusString;

	CommitmentStatus(String statusString) {
		this.statusString = statusString;
	}
}
