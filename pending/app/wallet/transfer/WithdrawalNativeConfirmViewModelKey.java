package app.wallet.transfer;

public final class WithdrawalNativeConfirmViewModelKey implements rt.a_2 {

    /**
     * Derived from the name class, so the two must change together.
     */
    public static String key() {
        return rs.d_2.d(WithdrawalNativeConfirmViewModelName.className());
    }
}
