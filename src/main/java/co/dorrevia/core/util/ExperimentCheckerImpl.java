/*
 * Answers experiment questions from the ExperimentsResponse stored in AccountStore, reading it
 * again on each call, so results follow whatever response was saved last. Country-based checks use
 * the per-country table. The group methods use the general experiment list through
 * getExperimentGroupId2, which returns 0 when the response, the experiment or the list is missing.
 * A group id of 0 therefore means not enrolled: isInExperiment2 needs at least 1, and isInGroup
 * compares ids exactly.
 */
package co.dorrevia.core.util;

import app.account.AccountStore;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.data.remote.response.ExperimentsResponse;

public class ExperimentCheckerImpl implements ExperimentChecker {

    private final CountryRepository loginOptionHelper;
    private final AccountStore preferences;

    public ExperimentCheckerImpl(CountryRepository loginOptionHelper, AccountStore preferences) {
        this.loginOptionHelper = loginOptionHelper;
        this.preferences = preferences;
    }

    @Override
    public boolean isInExperimentForCountry(Experiment experiment, String countryCode) {
        ExperimentsResponse response = preferences.getExperimentsResponse();
        // A missing response, a missing per-country table or a null country code all count as not
        // in the experiment.
        if (response == null || response.getExperimentsByCountry() == null || countryCode == null) {
            return false;
        }

        return response.getExperimentsByCountry().isInExperiment(experiment, countryCode);
    }

    @Override
    public int getExperimentGroupId2(Experiment experiment) {
        ExperimentsResponse response = preferences.getExperimentsResponse();
        if (response == null || experiment == null || response.getExperiments() == null || response.getExperiments().isEmpty()) {
            // Example: with no response saved, isInExperiment2 sees 0 and returns false, and
            // isInGroup returns true only for a group whose id is 0.
            return 0;
        }
        return response.getExperiments().getExperimentGroupId(experiment);
    }

    @Override
    public boolean isInExperimentForConfiguration(Experiment experiment, CountryConfiguration configuration) {
        ExperimentsResponse response = preferences.getExperimentsResponse();
        if (response == null || response.getExperimentsByCountry() == null || configuration == null) {
            return false;
        }

        boolean isInExperiment = response.getExperimentsByCountry().isInExperiment(experiment, configuration.getCountryCode());
        if (experiment == Experiment.SMS_SIGNUP_BY_COUNTRY) {
            // Both conditions must hold: a country enrolled in the experiment whose configuration
            // lacks the SMS signup login option still yields false.
            isInExperiment &= loginOptionHelper.hasLoginOption(configuration, LoginOption.SMS_SIGNUP);
        }

        return isInExperiment;
    }

    @Override
    public boolean hasExperimentsLoaded() {
        return preferences.getExperimentsResponse() != null;
    }

    @Override
    public boolean isInExperiment2(Experiment experiment) {
        return getExperimentGroupId2(experiment) >= 1;
    }

    @Override
    public boolean isInGroup(Experiment experiment, Experiment.Group group) {
        return getExperimentGroupId2(experiment) == group.getGroupId();
    }
}
