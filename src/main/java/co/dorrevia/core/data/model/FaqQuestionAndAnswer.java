/*
 * Read-only holder of an FAQ entry's question, answer and type; nothing in it assigns them.
 */
package co.dorrevia.core.data.model;

public class FaqQuestionAndAnswer {

  private String question;
  private String answer;
  private String type;

  public String getQuestion() {
    return question;
  }

  public String getAnswer() {
    return answer;
  }

  public String getType() {
    return type;
  }
}
