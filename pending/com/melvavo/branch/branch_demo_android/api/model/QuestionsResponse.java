/*
 * Response wrapper holding the list of question screens. PERSISTENCE_PATH names its API path; this
 * class never assigns screens.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import com.melvavo.branch.branch_demo_android.api.response.BranchApiResponse;

import java.util.List;

public class QuestionsResponse extends BranchApiResponse {

  public static final String PERSISTENCE_PATH = "api/v1/questions/screens";

  private List<QuestionScreen> screens;

  public QuestionsResponse() { }

  public List<QuestionScreen> getScreens() {
    return screens;
  }
}
