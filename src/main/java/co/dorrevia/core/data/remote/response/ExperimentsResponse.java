/*
 * Carries the experiment settings in two forms, overall and grouped by country, plus the inherited
 * error lists.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.Experiments;
import co.dorrevia.core.data.model.ExperimentsByCountry;

public class ExperimentsResponse extends BranchApiResponse {

    private Experiments experiments;

    private ExperimentsByCountry experimentsByCountry;

    public Experiments getExperiments() {
        return experiments;
    }

    public ExperimentsByCountry getExperimentsByCountry() {
        return experimentsByCountry;
    }
}
