/*
 * Holds one FAQ section: its heading, its type string and its list of question-and-answer entries,
 * each returned as stored and possibly null.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class FaqTopic {
  private String section;
  private List<FaqQuestionAndAnswer> questions;
  private String type;

  public List<FaqQuestionAndAnswer> getQuestions() {
    return questions;
  }

  public String getSection() {
    return section;
  }

  public String getType() {
    return type;
  }
}
