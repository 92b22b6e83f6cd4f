/*
 * Groups loan offers by principal amount and keeps the input order. Offers with amounts 100, 200,
 * 100 give getOffers [first 100, 200] and the map {100: [first, third], 200: [second]}.
 */
package app.model;

import co.dorrevia.core.data.model.LoanOffer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LoanOfferGroups {
    private final ArrayList<LoanOffer> offers;
    private final LinkedHashMap<Float, List<LoanOffer>> offersByAmount;

    public LoanOfferGroups(List<? extends LoanOffer> telnoNix) {
        offers = new ArrayList<LoanOffer>(telnoNix.size());
        offersByAmount = new LinkedHashMap<Float, List<LoanOffer>>(telnoNix.size());
        for (LoanOffer offer : telnoNix) {
            // The amount is boxed to a Float key, so lookups match on Float.equals.
            List<LoanOffer> offersForAmount = offersByAmount.get(offer.getAmountPrincipal());
            if (offersForAmount == null) {
                // Only the first offer seen for each amount goes into offers, so that list has one
                // entry per distinct amount.
                offers.add(offer);
                offersForAmount = new ArrayList<LoanOffer>();
                offersByAmount.put(offer.getAmountPrincipal(), offersForAmount);
            }
            offersForAmount.add(offer);
        }
    }

    /**
     * Both getters return the internal collections themselves, so callers can change this object's
     * state through them.
     */
    public final ArrayList<LoanOffer> getOffers() {
        return offers;
    }

    public final LinkedHashMap<Float, List<LoanOffer>> getOffersByAmount() {
        return offersByAmount;
    }
}
