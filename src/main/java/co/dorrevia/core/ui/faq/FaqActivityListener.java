/*
 * Declares one injection hook that receives a FaqActivity instance.
 */
package co.dorrevia.core.ui.faq;

public interface FaqActivityListener {

	void inject(FaqActivity activity);
}
