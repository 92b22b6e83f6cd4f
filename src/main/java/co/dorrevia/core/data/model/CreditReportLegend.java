package co.dorrevia.core.data.model;

/**
 * Key value
 *
 */
public class CreditReportLegend {

	private String category;
	private String color;
	private int max;
	private int min;
	private int maxAngle;

	/**
	 * @return the category value displayed for this key
	 */
	public String getCategory() {
		// Capitalises the first letter and turns every underscore into a space, e.g. "very_good"
		// gives "Very good". An empty or null category throws.
		return Character.toUpperCase(category.charAt(0)) + category.substring(1).replace("_", " ");
	}

	/**
	 * @return Color for the key category
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @return the max value used to calculate the arc level
	 */
	public int getMax() {
		return max;
	}

	/**
	 * @return the entire range of angles on the credit report progress view
	 */
	public int getMaxAngle() {
		return maxAngle;
	}

	/**
	 * @return the min value used to calculate the arc level
	 */
	public int getMin() {
		return min;
	}

}
