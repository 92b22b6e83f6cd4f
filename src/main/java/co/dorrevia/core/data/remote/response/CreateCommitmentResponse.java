/*
 * Adds the created Commitment to the base API response; no code here assigns it.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Commitment;

public class CreateCommitmentResponse extends BranchApiResponse {

  private Commitment commitment;

  public Commitment getCommitment() {
    return commitment;
  }
}
