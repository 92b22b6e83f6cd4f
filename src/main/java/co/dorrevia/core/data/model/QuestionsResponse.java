/*
 * Response type carrying a list of onboarding question screens, each placed before or after
 * another named screen, plus a fixed path constant.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.data.remote.response.BranchApiResponse;

import java.util.List;

public class QuestionsResponse extends BranchApiResponse {

	private List<QuestionScreen> screens;

	public static final String PERSISTENCE_PATH = "api/v1/questions/screens";


	public List<QuestionScreen> getScreens() {
		return screens;
	}
}
