package co.dorrevia.core.data.model;

/**
 * Credit reports data model
 */
public class CreditReportProvider {

	/**
	 * No setter or constructor, so this reads null unless filled from outside.
	 */
	private String provider;

	/**
	 * The type of provider
	 *
	 * @return type of provider
	 */
	public String getProvider() {
		return provider;
	}
}
