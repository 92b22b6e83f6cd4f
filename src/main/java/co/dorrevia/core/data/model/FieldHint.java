/*
 * Hint text for a form field whose wording depends on the value chosen in another field, the one
 * named by dependency. Each format pairs one such value with localized labels.
 */
package co.dorrevia.core.data.model;

import android.text.TextUtils;

import java.util.List;

public class FieldHint {

  private LocalizedLabels labels;
  private String dependency;
  private List<Format> formats;

  class Format {
    private String value;
    private LocalizedLabels labels;

    public String getLocalizedText() {
      return (labels == null) ? null : labels.getLocalizedText();
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Returns the field hint for the selected value.
   *
   * @param value The user selected dependent field value
   */
  public String getFieldHintByValue(String value) {
    // A null or empty selection and an absent formats list both mean no hint.
    if (TextUtils.isEmpty(value) || formats == null) {
      return null;
    }
    for (Format format : formats) {
      // Exact, case-sensitive match where the first matching format wins; its text can still be
      // null if that format carries no labels.
      if (value.equals(format.value)) {
        return format.getLocalizedText();
      }
    }
    return null;
  }

  public String getDependency() {
    return dependency;
  }

  public LocalizedLabels getLabels() {
    return labels;
  }
}
