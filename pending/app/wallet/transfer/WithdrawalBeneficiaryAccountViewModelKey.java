package app.wallet.transfer;

public final class WithdrawalBeneficiaryAccountViewModelKey implements rt.a_2 {

    /**
     * Computed from the name class, so keep the two in step.
     */
    public static String key() {
        return rs.d_2.d(WithdrawalBeneficiaryAccountViewModelName.className());
    }
}
