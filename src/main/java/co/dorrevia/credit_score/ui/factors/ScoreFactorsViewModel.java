/*
 * Holds the current score factor in LiveData for observers. loadFactor fetches it from the
 * repository by screen name and publishes the result.
 */
package co.dorrevia.credit_score.ui.factors;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import co.dorrevia.credit_score.data.model.ScoreFactor;

public final class ScoreFactorsViewModel extends ViewModel {
    private final MutableLiveData<ScoreFactor> factorData = new MutableLiveData<>();
    private final ScoreFactorRepository repository;

    public ScoreFactorsViewModel(ScoreFactorRepository scoreFactorRepository) {
        this.repository = scoreFactorRepository;
    }

    public final LiveData<ScoreFactor> getFactorData() {
        return this.factorData;
    }

    public final void loadFactor(String factorScreenName) {
        // The repository is called synchronously. setValue must run on the main thread, so
        // loadFactor must be called from there too.
        this.factorData.setValue(this.repository.getScoreFactor(factorScreenName));
    }
}
