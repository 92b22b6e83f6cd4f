/*
 * Two dialog kinds, each carrying a lowercase string key set by its constructor.
 */
package co.dorrevia.core.data.model;

public enum DialogType {
  MESSAGE ("message"),
  CONFIRMATION ("confirmation");

  private DialogType(String type) {
    this.type = type;
  }

  private final String type;
}
