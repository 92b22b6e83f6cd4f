package co.dorrevia.wallets.ui.home;

/**
 * The wallets home menu entries; each one owns a fixed slot on the native home screen.
 */
public enum MenuType {
    ADD_FUNDS,
    PAY_BILLS,
    FREE_TRANSFER,
    REQUEST_PAYMENTS,
    AIRTIME_DATA,
    MANAGE_CARDS,
    BUY_GOODS
}
