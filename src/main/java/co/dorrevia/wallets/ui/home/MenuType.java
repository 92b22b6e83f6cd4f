package co.dorrevia.wallets.ui.home;

import com.melvavo.branch.branch_demo_android.R;

/**
 * The wallets home menu entries; each one owns a fixed slot on the native home screen, with its
 * tile icon and the title shown when the server sends none.
 */
public enum MenuType {
    ADD_FUNDS(R.drawable.add_funds, R.string.wallets_menu_add_funds),
    PAY_BILLS(R.drawable.pay_bills, R.string.wallets_menu_pay_bills),
    FREE_TRANSFER(R.drawable.free_transfer, R.string.wallets_menu_free_transfer),
    REQUEST_PAYMENTS(R.drawable.request_payments, R.string.wallets_menu_request_payments),
    AIRTIME_DATA(R.drawable.airtime, R.string.wallets_menu_airtime_data),
    MANAGE_CARDS(R.drawable.manage_cards, R.string.wallets_menu_manage_cards),
    BUY_GOODS(R.drawable.buy_goods, R.string.wallets_menu_buy_goods);

    private final int icon;
    private final int textRes;

    MenuType(int icon, int textRes) {
        this.icon = icon;
        this.textRes = textRes;
    }

    public int getIcon() {
        return icon;
    }

    public int getTextRes() {
        return textRes;
    }
}
