/*
 * Holds a list of trades; unlike its sibling responses, it does not extend BranchApiResponse.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Trade;

import java.util.List;

public class TradeHistoryResponse {

  private List<Trade> trades;

  public List<Trade> getTrades() {
    return trades;
  }

}
