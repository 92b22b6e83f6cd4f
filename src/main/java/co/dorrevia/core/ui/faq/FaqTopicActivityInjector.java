/*
 * Assigns the presenter field, which onCreate uses from attachView onward.
 */
package co.dorrevia.core.ui.faq;

public final class FaqTopicActivityInjector {

	public static void setPresenter(FaqTopicActivity instance, FaqTopicsPresenter presenter) {
		instance.presenter = presenter;
	}
}
