/*
 * Fetches the FAQ topic list for the user's country and the device language, and keeps the last
 * successful result for the screens that asked for it. Each outcome is reported under request code
 * DialogFaqTopics, which both FaqTopicsFragment and FaqTopicActivity check in onDialogResult.
 */
package co.dorrevia.core.ui.faq;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;
import co.dorrevia.core.data.model.FaqTopic;
import co.dorrevia.core.data.remote.BranchPublicResources;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;

import java.util.List;
import java.util.Locale;

import io.reactivex.Single;

public class FaqTopicsPresenter extends BasePresenter {

	public static final int DialogFaqTopics = 1;

	private final BranchPublicResources resources;
	private final AccountStore accountStore;
	private List<FaqTopic> topics;

	FaqTopicsPresenter(LogListManager logListManager, BranchPublicResources resources, AccountStore accountStore) {
		super(logListManager);
		this.resources = resources;
		this.accountStore = accountStore;
	}

	public void loadFaqTopics() {
		fetchFaqTopics(accountStore.getUserCountryCode(), Locale.getDefault().getLanguage());
	}

	public void fetchFaqTopics(String countryCode, String languageCode) {
		Single request;
		if (countryCode == null) {
			request = resources.getGenericFaqTopics(languageCode);
		} else {
			request = resources.getFaqTopics(countryCode, languageCode);
		}
		// A missing request is reported as a failed result right away.
		if (request == null) {
			notifyResult(DialogFaqTopics, false, null);
			return;
		}
		new NetworkBoundResource<List<FaqTopic>>(this, request) {
			@Override
			protected void onSuccess(List<FaqTopic> faqTopics) {
				// Stored even when empty, but an empty or null list is reported as failure, so the
				// screens treat it like a load error.
				topics = faqTopics;
				notifyResult(DialogFaqTopics, faqTopics != null && faqTopics.size() > 0, null);
			}

			@Override
			protected void onFail(NetworkError networkError) {
				notifyError(DialogFaqTopics, networkError);
			}
		};
	}

	public List<FaqTopic> getFaqTopics() {
		return topics;
	}
}
