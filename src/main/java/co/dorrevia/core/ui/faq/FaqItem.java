/*
 * Holds one FAQ question with its list id and a mutable expanded flag, which starts false and
 * which FaqView flips when a row is tapped.
 */
package co.dorrevia.core.ui.faq;

import co.dorrevia.core.data.model.FaqQuestionAndAnswer;

public class FaqItem {

	private final int id;
	private final FaqQuestionAndAnswer question;
	private boolean expanded;

	public FaqItem(int id, FaqQuestionAndAnswer question) {
		this.id = id;
		this.question = question;
	}

	public long getId() {
		return id;
	}

	public FaqQuestionAndAnswer getQuestion() {
		return question;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

}
