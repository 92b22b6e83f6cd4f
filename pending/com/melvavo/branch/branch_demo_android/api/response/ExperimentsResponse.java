package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.Experiments;
import com.melvavo.branch.branch_demo_android.api.model.ExperimentsByCountry;

/**
 * Returns general and per-country experiments separately; nothing here merges or picks between
 * them.
 */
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
