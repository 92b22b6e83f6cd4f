/*
 * Represents one row of the topics list: either a FaqTopic or, with topic null, the customer care
 * row, whose flag says whether it can be opened.
 */
package co.dorrevia.core.ui.faq;

import co.dorrevia.core.data.model.FaqTopic;

public class FaqTopicItem {

	private FaqTopic topic;
	private boolean customerCare;

	public FaqTopicItem(boolean customerCare) {
		this.customerCare = customerCare;
	}

	public FaqTopicItem(FaqTopic topic) {
		this.topic = topic;
	}

	public FaqTopic getTopic() {
		return topic;
	}

	public boolean isCustomerCare() {
		return customerCare;
	}

}
