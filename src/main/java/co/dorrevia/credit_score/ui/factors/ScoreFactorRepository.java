package co.dorrevia.credit_score.ui.factors;

import app.account.AccountStore;

import co.dorrevia.credit_score.data.model.ScoreFactor;

/**
 * Reads a score factor screen's content, stored in AccountStore under "score_factor_<screen>",
 * the key ScoreFactorsActivity reports as getScoreFactorKey.
 */
public class ScoreFactorRepository {
    private final AccountStore accountStore;

    public ScoreFactorRepository(AccountStore accountStore) {
        this.accountStore = accountStore;
    }

    /**
     * Null when no content is stored for the screen.
     */
    public ScoreFactor getScoreFactor(String factorScreenName) {
        return accountStore.getTypedEntry("score_factor_" + factorScreenName, ScoreFactor.class).get();
    }
}
