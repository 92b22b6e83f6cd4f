/*
 * Contract a generated component implements to inject a WithdrawalBeneficiaryAccountFragment
 * instance.
 */
package app.wallet.transfer;

public interface BeneficiaryFragmentInjector {

    void injectBeneficiaryFragment(WithdrawalBeneficiaryAccountFragment instance);

}
