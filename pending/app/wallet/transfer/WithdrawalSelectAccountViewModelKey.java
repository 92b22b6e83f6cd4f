package app.wallet.transfer;

public final class WithdrawalSelectAccountViewModelKey implements rt.a_2 {

    /**
     * Follows WithdrawalSelectAccountViewModelName; changing that name changes this key too.
     */
    public static String key() {
        return rs.d_2.d(WithdrawalSelectAccountViewModelName.className());
    }
}
