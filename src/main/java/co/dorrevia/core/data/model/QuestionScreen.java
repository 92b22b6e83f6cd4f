package co.dorrevia.core.data.model;

/**
 * A representation of a customer on boarding question in the screen's format
 */
public class QuestionScreen {

	private AlbeVelData screenData;
	/**
	 * Placement of screenData before or after the screen named by relativeToScreenName.
	 */
	private ScreenPosition position;
	private String relativeToScreenName;


	/**
	 * @return the screen data for the question
	 */
	public AlbeVelData getScreenData() {
		return screenData;
	}

	public ScreenPosition getPosition() {
		return position;
	}

	public String getRelativeToScreenName() {
		return relativeToScreenName;
	}
}
