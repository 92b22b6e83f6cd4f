/*
 * Declares one injection hook that receives a FaqTopicActivity instance.
 */
package co.dorrevia.core.ui.faq;

public interface FaqTopicActivityListener {

	void inject(FaqTopicActivity activity);
}
