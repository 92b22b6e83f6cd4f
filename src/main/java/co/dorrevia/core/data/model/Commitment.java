package co.dorrevia.core.data.model;

import java.util.Date;

/**
 * A repayment commitment submitted by a customer
 */
public class Commitment {

	/**
	 * This class has no setters or constructor, so an unfilled amount reads 0 and the other fields
	 * read null.
	 */
	private float amount;
	private Date commitmentDate;
	private String loanId;
	private CommitmentReason reason;
	private CommitmentStatus status;

	/**
	 * @return The amount promised by the customer
	 */
	public float getAmount() {
		return amount;
	}

	/**
	 * @return The date of repayment committed by the customer
	 */
	public Date getCommitmentDate() {
		return commitmentDate;
	}

	/**
	 * @return The system's id for the loan the commitment was submitted for
	 */
	public String getLoanId() {
		return loanId;
	}

	/**
	 * @return The reason the customer gives for not having made a repayment
	 */
	public CommitmentReason getReason() {
		return reason;
	}

	/**
	 * @return The current status of the commitment
	 */
	public CommitmentStatus getStatus() {
		return status;
	}

}
