package co.dorrevia.feature.investment.fixed.data.model.screenextras;

import com.google.gson.annotations.SerializedName;

/**
 * Extras of the calculator screens of the rewards product. The balance is the rewards balance the
 * principal is checked against; a missing value stays 0.
 */
public final class RewardsExtras extends ScreenExtras {

    @SerializedName("balance")
    private double balance;

    @Override
    public double getBalance() {
        return balance;
    }

    @Override
    public void setBalance(double balance) {
        this.balance = balance;
    }
}
