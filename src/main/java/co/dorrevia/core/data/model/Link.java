/*
 * Read-only pair of a link's display text and target; nothing here assigns them.
 */
package co.dorrevia.core.data.model;

public class Link {

  private String linkText;
  private String link;

  public String getLinkText() {
    return linkText;
  }

  public String getLink() {
    return link;
  }
}
