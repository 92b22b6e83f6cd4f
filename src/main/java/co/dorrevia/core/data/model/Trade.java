package co.dorrevia.core.data.model;

import java.util.Date;

/**
 * A Trade is the domain object that represents a transaction with an investment product.
 */
public class Trade extends JsonTranslatableModel {
	/**
	 * Only some fields have getters; prices, values, shares and currency fields are held but not
	 * exposed here.
	 */
	private String id;
	private String branchTradeId;
	private Date pricedAt;
	private Date submittedAt;
	private Date completedAt;
	private Date createdAt;
	private Date updatedAt;
	private double customerValue;
	private String investmentAccountId;
	private String investmentProductId;
	private String currency;
	private String currencySymbol;
	private String cashTransactionId;
	private String externalTradeId;
	private TradeType tradeType;
	private String acknowledged;
	private double marketValue;
	private double price;
	private TradeStatus status;
	private double shares;
	private double netValue;
	private double grossValue;

	public String getBranchTradeId() {
		return branchTradeId;
	}

	/**
	 * @return the creation date
	 */
	public Date getCreatedAt() {
		return createdAt;
	}

	public double getCustomerValue() {
		return customerValue;
	}

	public String getExternalTradeId() {
		return externalTradeId;
	}

	/**
	 * @return The unique identifier in the system
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return Status of the trade
	 */
	public TradeStatus getStatus() {
		return status;
	}

	/**
	 * @return Type of trade, refer to the trade types class for more details
	 */
	public TradeType getTradeType() {
		return tradeType;
	}

	/**
	 * @return the last update date of this trade
	 */
	public Date getUpdatedAt() {
		return updatedAt;
	}

	public enum TradeType {

		BUY_SHARES("type_buy_shares"),

		BUY_VALUE("type_buy_value"),

		SELL_SHARES("type_sell_shares"),

		SELL_VALUE("type_sell_value"),

		SELL_ENTIRE_POSITION("type_sell_entire_position");

		private final String type;

		TradeType(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			// Gives the string form, e.g. BUY_VALUE as "type_buy_value", not the constant name.
			return type;
		}

	}

	/**
	 * Status of a trade
	 */
	public enum TradeStatus {
		PENDING("status_pending"),

		COMPLETE("status_complete"),

		CANCELLED("status_cancelled");

		private String statusString;


		TradeStatus(String statusString) {
			this.statusString = statusString;
		}

		/**
		 * Returns a display friendly version of the trade's states
		 *
		 * @return the status in readable form
		 */
		public String toHumanReadableString() {
			// For example, "status_cancelled" becomes "cancelled". replace removes every
			// occurrence, not only the leading one.
			return statusString.replace("status_", "");
		}

		@Override
		public String toString() {
			// Keeps the prefixed form, e.g. "status_pending".
			return statusString;
		}
	}

}
