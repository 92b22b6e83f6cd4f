package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.DebitCard;

import java.util.List;

/**
 * Holds a single card and a list side by side; neither getter derives one from the other.
 */
public class DebitCardResponse extends BranchApiResponse {
    private DebitCard debitCard;
    private List<DebitCard> debitCards;

    public DebitCard getDebitCard() {
        return debitCard;
    }

    public List<DebitCard> getDebitCards() {
        return debitCards;
    }
}
