package com.melvavo.branch.branch_demo_android.api.model;

import java.util.HashMap;

/**
 * Maps an experiment key to a group number. An absent key counts as group 0, and any group of 1 or
 * more counts as being in the experiment.
 */
public class Experiments extends HashMap<String, Integer> {
    public int getExperimentGroupId(Experiment experimentName) {
        Integer experimentGroupNumber = get(experimentName.toString());
        return experimentGroupNumber == null ? 0 : experimentGroupNumber;
    }

    public boolean isInExperiment(Experiment experimentName) {
        return getExperimentGroupId(experimentName) >= 1;
    }
}
