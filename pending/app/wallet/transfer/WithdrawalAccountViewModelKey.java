package app.wallet.transfer;

public final class WithdrawalAccountViewModelKey implements rt.a_2 {

    /**
     * Built from WithdrawalAccountViewModelName, so both must change in step.
     */
    public static String key() {
        return rs.d_2.d(WithdrawalAccountViewModelName.className());
    }
}
