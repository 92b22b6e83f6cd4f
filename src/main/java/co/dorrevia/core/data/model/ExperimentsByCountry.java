/*
 * Nested map from experiment key to per-country group ids, used to decide enrollment by country
 * code.
 */
package co.dorrevia.core.data.model;

import java.util.HashMap;

public class ExperimentsByCountry extends HashMap<String, HashMap<String, Integer>> {

  public boolean isInExperiment(Experiment experiment, String countryCode) {
    HashMap<String, Integer> experimentId = get(experiment.toString());
    if (experimentId != null) {
      // Any value other than exactly 0 counts as enrolled, including a country missing from the
      // inner map, whose null is not equal to 0.
      return !Integer.valueOf(0).equals(experimentId.get(countryCode));
    }
    return false;
  }

}
