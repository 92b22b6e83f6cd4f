/*
 * Immutable pairing of a CommitmentReason with a commitment Date, both set once in the
 * constructor; it has no getters.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.CommitmentReason;

import java.util.Date;

public class CreateCommitmentParameters {

  private final CommitmentReason reason;

  private final Date commitmentDate;

  public CreateCommitmentParameters(CommitmentReason reason, Date commitmentDate) {
    this.reason = reason;
    this.commitmentDate = commitmentDate;
  }
}
