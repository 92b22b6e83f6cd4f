/*
 * Link target plus optional labels; the text is null when no labels are present.
 */
package co.dorrevia.core.data.model;

public class FaqLink {

  private LocalizedLabels labels;
  private String link;

  public String getLocalizedText() {
    return labels != null ? labels.getLocalizedText() : null;
  }

  public String getLink() {
    return link;
  }
}
