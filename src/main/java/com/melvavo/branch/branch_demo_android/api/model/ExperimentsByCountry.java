package com.melvavo.branch.branch_demo_android.api.model;

import java.util.HashMap;

/**
 * Maps an experiment key to per-country group numbers.
 */
public class ExperimentsByCountry extends HashMap<String, HashMap<String, Integer>> {
    public boolean isInExperiment(Experiment experimentName, String countryName) {
        HashMap<String, Integer> experimentGroup = get(experimentName.toString());
        if(experimentGroup != null) {
            Integer experimentGroupNumber = experimentGroup.get(countryName);
            // Only an explicit 0 excludes. A missing country gives null, which does not equal 0,
            // so it counts as in the experiment.
            return !Integer.valueOf(0).equals(experimentGroupNumber);
        }

        return false;
    }
}
