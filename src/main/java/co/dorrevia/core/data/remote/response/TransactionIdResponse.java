/*
 * Carries a reference number along with the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

public class TransactionIdResponse extends BranchApiResponse {

    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
