/*
 * Lists FAQ topics and opens the topic requested through the fragment arguments, the activity
 * extras or a parsed deep link once the list is known. onCreate stores the requested topic and
 * question, and onViewCreated attaches faqPresenter and starts loading when the view has no items.
 * onRequestFinished receives the result. On success with request code 1 it shows the presenter's
 * topics; on failure it loads topics bundled in the assets for the device language. In both cases
 * selectPendingTopic opens the match. parseDeepLink builds the bundle whose keys onCreate reads.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.melvavo.branch.branch_demo_android.LocalizedAssetResolver;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.FaqTopic;
import com.melvavo.branch.branch_demo_android.api.model.UserAccountDetails;
import com.melvavo.branch.branch_demo_android.lifecycle.FaqTopicPresenter;
import com.melvavo.branch.branch_demo_android.helpers.FaqAssetLoader;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.helpers.UrlLauncher;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FaqTopicsView;

import java.util.List;
import java.util.Locale;

/**
 * Lists the FAQ topics and opens the topic requested through the arguments or a deep link.
 */
public class FaqTopicsFragment extends BaseFragment implements View.OnClickListener {
    FaqTopicPresenter faqPresenter;
    CountryConfigRepository faqTopicsLoader;

    FaqTopicsView faqTopicsView;

    BannerView bannerView;

    ScrollView scrollView;

    /**
     * Both stay null until onCreate reads the extras; the question is only passed along when its
     * topic is opened.
     */
    private String pendingQuestion;
    private String pendingTopic;

    /**
     * True when the stored account details carry a country code; handed to the topics view in
     * onViewCreated.
     */
    boolean isSignedIn;

    public FaqTopicsFragment() {
        this.pendingTopic = null;
        this.pendingQuestion = null;
    }

    // Lets the topic click listener open a topic.
    static void showTopic(FaqTopicsFragment fragment, FaqTopic faqTopic, String question) {
        fragment.openTopic(faqTopic, question);
    }

    private void selectPendingTopic(List<FaqTopic> list) {
        // The first topic whose type equals the pending type clears pendingTopic, so a later list
        // does not reopen it; with no match the type stays pending for the next list.
        if (this.pendingTopic != null && list != null) {
            for (FaqTopic faqTopic : list) {
                if (faqTopic.getType().equals(this.pendingTopic)) {
                    this.pendingTopic = null;
                    openTopic(faqTopic, this.pendingQuestion);
                    return;
                }
            }
        }
    }

    private void openTopic(FaqTopic faqTopic, String question) {
        navigator.openFaqTopic(requireContext(), faqTopic, question);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.faqPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.faqPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.faqPresenter.onResume();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle extras;
        super.onCreate(bundle);
        // Extras come from getArguments() when non-null, then from the activity intent. An empty bundle
        // makes both lookups below return null.
        if (getArguments() != null) {
            extras = getArguments();
        } else if (getActivity().getIntent().getExtras() != null) {
            extras = getActivity().getIntent().getExtras();
        } else {
            extras = new Bundle();
        }
        // These keys must match the ones parseDeepLink writes.
        this.pendingTopic = extras.getString("com.melvavo.branch.branch_demo_android.view.fragment.FaqTopicFragment.extras.topic", null);
        this.pendingQuestion = extras.getString("com.melvavo.branch.branch_demo_android.view.fragment.FaqTopicFragment.extras.question", null);
        UserAccountDetails details = loanDataStore.getUserAccountDetails();
        boolean signedIn = details != null && details.getCountryCode() != null;
        this.isSignedIn = signedIn;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_faq_topics;
    }

    @Override
    public int getTitleResId() {
        return R.string.faq_title;
    }

    @Override
    public boolean blocksBackNavigation() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; every click launches the same customer-care URI.
        UrlLauncher.open(requireContext(), "branch://customer-care");
    }

    /**
     * Maps the path to extras: the first segment is the topic type and an optional second one is
     * the question. For example, /loans/fees gives topic "loans" and question "fees". A null uri
     * or an empty path gives null, and further segments are ignored.
     */
    public static Bundle parseDeepLink(Uri uri) {
        if (uri == null) {
            return null;
        }
        List pathSegments = uri.getPathSegments();
        Bundle bundle = new Bundle();
        if (pathSegments == null || pathSegments.size() < 1) {
            return null;
        }
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.FaqTopicFragment.extras.topic", (String) pathSegments.get(0));
        if (pathSegments.size() > 1) {
            bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.FaqTopicFragment.extras.question", (String) pathSegments.get(1));
        }
        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.faqPresenter.attachView(this);
        this.faqTopicsView.setIsSignedIn(this.isSignedIn);
        this.faqTopicsView.setEventTracker(this.eventTracker);
        // Loading starts only when the view holds no items, so a view that still has its list
        // skips the request.
        if (this.faqTopicsView.getItems() == null) {
            this.faqTopicsView.setProgressVisible(true);
            this.faqPresenter.loadTopics();
        }
        this.faqTopicsView.getViewHolder().getTopicList().setOnTopicClickListener(new FaqTopicClickListener(this));
    }

    @Override
    public void onRequestFinished(int requestCode, boolean success, String message) {
        super.onRequestFinished(requestCode, success, message);
        // The result may arrive after the view is gone or the fragment is detached; then nothing
        // is updated.
        if (this.faqTopicsView != null && isAdded()) {
            this.faqTopicsView.setProgressVisible(false);
            List topics;
            if (success) {
                // A successful result with any other request code only hides the progress
                // indicator.
                if (requestCode == 1) {
                    topics = this.faqPresenter.getFaqTopics();
                    this.faqTopicsView.setFaqTopics(topics);
                    selectPendingTopic(topics);
                    return;
                }
                return;
            }
            // Without a server answer the topics come from the bundled assets.
            topics = FaqAssetLoader.load(requireContext().getAssets(), LocalizedAssetResolver.resolve(requireContext(), Locale.getDefault().getLanguage()), new FaqTopicsListType(this));
            this.faqTopicsView.setFaqTopics(topics);
            selectPendingTopic(topics);
        }
    }

    @Override
    public String getScreenName() {
        return "how_branch_works";
    }
}
