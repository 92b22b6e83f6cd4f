/*
 * Holds one debit card, a list of cards and whether more cards can be added.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.DebitCard;

import java.util.List;

public class DebitCardResponse extends BranchApiResponse {

    /**
     * Defaults to false when never set.
     */
    private boolean canAddMoreCards;

    private DebitCard debitCard;

    private List<DebitCard> debitCards;

    public boolean getCanAddMoreCards() {
        return canAddMoreCards;
    }

    public DebitCard getDebitCard() {
        return debitCard;
    }

    public List<DebitCard> getDebitCards() {
        return debitCards;
    }
}
