package co.dorrevia.core.data.model;

/**
 * The position relative to another screen which onboarding question should be placed
 */
public enum ScreenPosition {
	/**
	 * Represents position before a currentScreen
	 */
	BEFORE("before"),

	/**
	 * Represents position after a currentScreen
	 */
	AFTER("after");

	/**
	 * Lower-case string form; package-private, with no getter in this enum.
	 */
	String positionName;

	ScreenPosition(String positionName) {
		this.positionName = positionName;
	}

}
