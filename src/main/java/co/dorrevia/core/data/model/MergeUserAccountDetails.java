/*
 * Adds login options, a national id label, a product, recovery question data and an attempts flag
 * to the inherited account details. Only the exhausted-attempts flag can be changed after loading;
 * the other added fields are read-only here.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class MergeUserAccountDetails extends UserAccountDetails {
    private boolean hasExhaustedRecoveryAttempts;
    private List<LoginOption> loginOptions;
    private String nationalIdNumberLabel;
    private Product product;
    private RecoveryQuestionsData recoveryQuestionsData;

    public List<LoginOption> getLoginOptions() {
        return this.loginOptions;
    }

    public String getNationalIdNumberLabel() {
        return this.nationalIdNumberLabel;
    }

    public Product getProduct() {
        return this.product;
    }

    public RecoveryQuestionsData getRecoveryQuestionsData() {
        return this.recoveryQuestionsData;
    }

    public boolean hasExhaustedRecoveryAttempts() {
        return this.hasExhaustedRecoveryAttempts;
    }

    /**
     * The only setter, so the recovery-attempts state can be updated locally without rebuilding
     * the object.
     */
    public void setHasExhaustedRecoveryAttempts(boolean hasExhaustedRecoveryAttempts) {
        this.hasExhaustedRecoveryAttempts = hasExhaustedRecoveryAttempts;
    }
}
