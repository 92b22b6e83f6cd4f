/*
 * Lists the FAQ topics and opens a topic's question screen when a row is tapped. onCreate reads an
 * optional topic and question from its arguments or, failing that, from the host activity's
 * extras. onViewCreated attaches the presenter and starts a load. onDialogResult fills the list
 * and then opens the topic named by the deep link, once. A tap on the customer care row opens the
 * customer care deep link only when the user's account details carry a country code.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.FaqTopicsBinding;
import co.dorrevia.core.data.model.FaqTopic;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeepLinkRouter;

import java.util.List;
import co.dorrevia.core.ui.BannerView;
import android.widget.ScrollView;


public class FaqTopicsFragment extends FaqTopicsFragmentComponentBase implements Selectable {
	// Set by FaqTopicsFragment_ViewBinding (ButterKnife); this class reads its views through its view binding.
	FaqTopicsView faqTopicsView;
	BannerView bannerView;
	ScrollView scrollView;

	/**
	 * These keys are written by argumentsFromUri and read in onCreate; FaqActivity.createIntent
	 * puts them into its intent extras.
	 */
	private static final String ExtrasFaqTopic = "com.melvavo.branch.branch_demo_android.view.fragment.FaqTopicFragment.extras.topic";
	private static final String ExtrasFaqQuestion = "com.melvavo.branch.branch_demo_android.view.fragment.FaqTopicFragment.extras.question";

	FaqTopicsPresenter presenter;
	CountryRepository analytics;

	private FaqTopicsBinding binding;
	private String topicToOpen = null;
	private String questionToExpand = null;
	private boolean hasCountryCode;

	private void expandMatchingTopic(List<FaqTopic> topics) {
		if (topicToOpen == null || topics == null) {
			return;
		}
		for (FaqTopic topic : topics) {
			if (topic.getType().equals(topicToOpen)) {
				// Cleared before opening so a later successful load does not open the same topic
				// again.
				topicToOpen = null;
				openTopic(topic, questionToExpand);
				break;
			}
		}
	}

	/**
	 * Maps a deep link path onto fragment arguments: the first segment is the topic type, an
	 * optional second is the question type to expand, and further segments are ignored. For a path
	 * /payments/fees the bundle holds topic payments and question fees; a null Uri or a path with
	 * no segments yields null.
	 */
	public static Bundle argumentsFromUri(Uri uri) {
		if (uri == null) {
			return null;
		}
		// Get topic from deep link if possible.
		List<String> parts = uri.getPathSegments();
		Bundle bundle = new Bundle();
		if (parts == null || parts.size() < 1) {
			return null;
		}
		bundle.putString(ExtrasFaqTopic, parts.get(0));
		if (parts.size() > 1) {
			bundle.putString(ExtrasFaqQuestion, parts.get(1));
		}
		return bundle;
	}

	@Override
	public void onDialogResult(int requestCode, boolean success, String message) {
		super.onDialogResult(requestCode, success, message);
		// Verify that fragment view is available otherwise we get a crash.
		if (binding == null || binding.topicsView == null || !isAdded()) {
			return;
		}
		// Progress is hidden on every result that reaches this point, failures included, so a
		// failed load does not leave the spinner showing.
		binding.topicsView.setProgressVisible(false);
		// On failure the list stays as it was and no topic is opened.
		if (success && requestCode == FaqTopicsPresenter.DialogFaqTopics) {
			binding.topicsView.setFaqTopics(presenter.getFaqTopics());
			expandMatchingTopic(presenter.getFaqTopics());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Starts empty so the lookups below return null when neither source has extras.
		Bundle params = new Bundle();
		// Get bundle from arguments if possible.
		if (getArguments() != null) {
			params = getArguments();
		} else if (requireActivity().getIntent().getExtras() != null) {
			// Get bundle from activity extras.
			params = requireActivity().getIntent().getExtras();
		}
		topicToOpen = params.getString(FaqTopicsFragment.ExtrasFaqTopic, null);
		questionToExpand = params.getString(FaqTopicsFragment.ExtrasFaqQuestion, null);

		// Check if user has country code available.
		UserAccountDetails accountDetails = getSharedPreferences().getUserAccountDetails();
		// Computed once here; onViewCreated hands it to the topics view, and the tap listener uses
		// it to gate customer care.
		hasCountryCode = accountDetails != null && accountDetails.getCountryCode() != null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (binding = FaqTopicsBinding.inflate(inflater, container, false)).getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared because the view is gone; onDialogResult and the touch listener check for null
		// before using it.
		binding = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.onReset();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onDestroy();
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		presenter.attachView(this);

		// Must precede any setFaqTopics call, since the customer care row takes this flag when the
		// list is built.
		binding.topicsView.setIsSignedIn(hasCountryCode);
		binding.topicsView.setEventTracker(getEventTracker());

		// Progress shown here is hidden again in onDialogResult.
		if (binding.topicsView.getItems() == null) {
			binding.topicsView.setProgressVisible(true);
			presenter.loadFaqTopics();
		}

		binding.topicsView.getViewHolder().getRecyclerView().addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					return true;
				}
			});

			@Override
			public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
			}

			@Override
			public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
				if (binding == null) {
					return false;
				}

				View view = binding.topicsView.getViewHolder().getRecyclerView().findChildViewUnder(e.getX(), e.getY());
				if (view instanceof FaqSectionView) {
					// The detector reports a completed single tap on the up event; that event is
					// consumed for any section row, even when neither branch below opens anything.
					if (gestureDetector.onTouchEvent(e) && e.getAction() == MotionEvent.ACTION_UP) {
						FaqTopicItem item = ((FaqSectionView) view).getItem();
						// Open topic screen if possible.
						if (item.getTopic() != null) {
							openTopic(item.getTopic(), null);
						}
						// Open Customer Care if possible.
						else if (hasCountryCode && item.isCustomerCare()) {
							DeepLinkRouter.openLink(getContext(), "branch://customer-care");
						}
						return true;
					}
				}
				return false;
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
			}
		});
	}

	private void openTopic(FaqTopic topic, String questionType) {
		Intent intent = FaqTopicActivity.createTopicIntent(requireActivity(), gson(), topic, questionType);
		startActivity(intent);
	}

	@Override
	public int getSelectedIndex2() {
		return R.string.faqTitle;
	}

	@Override
	public boolean isSelected() {
		return false;
	}

	@Override
	public String screenName() {
		return "how_branch_works";
	}

}
