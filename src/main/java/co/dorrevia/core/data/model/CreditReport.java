package co.dorrevia.core.data.model;

import android.os.Build;
import android.text.Html;

import co.dorrevia.core.ui.ChartItem;

import co.dorrevia.core.util.DateFormatUtils;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * This represents the credit report
 */
public class CreditReport {

	private List<Factor> factors;
	private String displayHeader;
	private List<ScoreHistory> scoreHistory;
	private List<ScoreFactor> scoreFactors;
	private Date nextUpdateAt;
	private Date updatedAt;
	/**
	 * Stored as a float but exposed as an int.
	 */
	private float score;
	private String scoreCategory;
	private FailureReason reason;
	private boolean consentGiven;
	private boolean otpCompleted;
	private Status status;
	private List<CreditReportLegend> progressView;


	/**
	 * @return the text displayed as a user-facing header for this credit report.
	 */
	public String getDisplayHeader() {
		return displayHeader;
	}

	/**
	 * @return the factors of the credit report
	 */
	public List<Factor> getFactors() {
		return factors;
	}

	/**
	 * @return next date an update of the credit report will be available.
	 */
	public Date getNextUpdateAt() {
		return nextUpdateAt;
	}

	/**
	 * @return the key value pair used to represent the user's CS progress to a level
	 */
	public List<CreditReportLegend> getProgressView() {
		return progressView;
	}

	/**
	 * @return the reason for failure why the customer doesn't have a credit report yet
	 */
	public FailureReason getReason() {
		return reason;
	}

	/**
	 * @return the user's credit score
	 */
	public int getScore() {
		// The cast truncates toward zero, e.g. 712.9 becomes 712.
		return (int) score;
	}

	/**
	 * @return the score category of the user
	 */
	public String getScoreCategory() {
		return scoreCategory;
	}

	/**
	 * @return a list of score history items
	 */
	public List<ScoreHistory> getScoreHistory() {
		return scoreHistory;
	}

	/**
	 * @return a list of score factors of the user
	 */
	public List<ScoreFactor> getScoreFactors() {
		return scoreFactors;
	}

	/**
	 * @return the status of the credit report
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 *
	 * @return date stamp when the credit report was last updated at
	 */
	public Date getUpdatedAt() {
		return updatedAt;
	}

	public boolean isConsentGiven() {
		return consentGiven;
	}

	public boolean isOtpCompleted() {
		return otpCompleted;
	}

	@Deprecated
	public static class Factor {

		private String header;
		private JsonElement body;

		public JsonElement getBody() {
			return body;
		}

		public String getHeader() {
			return header;
		}
	}

	public static class ScoreFactor {
		private String color;
		private String detailScreen;
		private String summaryValue;
		private String timePeriod;
		private String title;

		/**
		 * @return an attribute for how this factor color is supposed to be displayed
		 */
		public String getColor() {
			return color;
		}

		/**
		 * @return a string that represents the detail screen that will open up
		 * when a score factor is tapped
		 */
		public String getDetailScreen() {
			return detailScreen;
		}

		/**
		 * @return a quick summary view of the score factors
		 */
		public String getSummaryValue() {
			return summaryValue;
		}

		/**
		 * @return the time period of the score factor
		 */
		public String getTimePeriod() {
			return timePeriod;
		}

		/**
		 * @return the title of the score factor
		 */
		public String getTitle() {
			return title;
		}

	}

	/**
	 * A chart point that supplies only a y value and an x-axis label; the x value and y-axis label
	 * are null.
	 */
	public static class ScoreHistory implements ChartItem {
		private String month;
		private int score;

		public ScoreHistory(String month, int score) {
			this.month = month;
			this.score = score;
		}

		public String getMonth() {
			return month;
		}

		public int getScore() {
			return score;
		}

		@Override
		public Float getXValue() {
			return null;
		}

		@Override
		public String getXAxisLabel() {
			try {
				// Falls back to the raw month string when it can't be parsed.
				return DateFormatUtils.formatMonth(month);
			} catch (ParseException e) {
				return month;
			}
		}

		@Override
		public Float getYValue() {
			return (float)score;
		}

		@Override
		public String getYAxisLabel() {
			return null;
		}
	}

	public static class FailureReason {
		private String header;
		private String body;

		public String getBody() {
			// API 24 and later use the legacy mode flag, older versions the single-argument call.
			// Both return text with markup removed, e.g. "<b>Late</b>" as "Late".
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				return Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString();
			} else {
				return Html.fromHtml(body).toString();
			}
		}

		public String getHeader() {
			return header;
		}
	}

	public enum Status {
		FIRST_CREDIT_REPORT("first_credit_report"),
		AUTHENTICATION_FAILED("authentication_failed");

		/**
		 * Each status holds a lower-case string form; this enum has no getter for it.
		 */
		private String message;

		Status(String message) {
			this.message = message;
		}
	}
}
