/*
 * Maps an experiment key to its assigned group id. An absent key counts as group 0, and any id of
 * 1 or more means enrolled.
 */
package co.dorrevia.core.data.model;

import java.util.HashMap;

public class Experiments extends HashMap<String, Integer> {

  public int getExperimentGroupId(Experiment experiment) {
    Integer experimentGroupId = get(experiment.toString());
    return experimentGroupId == null ? 0 : experimentGroupId;
  }

  public boolean isInExperiment(Experiment experiment) {
    // Example: {"permission": 2} makes PERMISSION true, while a missing key gives 0 and false.
    return getExperimentGroupId(experiment) >= 1;
  }

}
