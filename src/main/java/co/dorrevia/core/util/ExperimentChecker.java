/*
 * Declares queries on experiment data: membership by country code or by country configuration,
 * membership and group matching by experiment alone, the raw group id, and whether experiment data
 * has loaded.
 */
package co.dorrevia.core.util;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.Experiment;

public interface ExperimentChecker {

    boolean isInExperimentForCountry(Experiment experiment, String countryCode);

    boolean hasExperimentsLoaded();

    boolean isInExperiment2(Experiment experiment);

    boolean isInGroup(Experiment experiment, Experiment.Group group);

    int getExperimentGroupId2(Experiment experiment);

    boolean isInExperimentForConfiguration(Experiment experiment, CountryConfiguration configuration);
}
