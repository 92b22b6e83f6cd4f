/*
 * Shows the questions of a single FAQ topic. The topic arrives either as a Gson-serialized
 * FaqTopic in the intent, shown at once, or as a topic name. With a name, the presenter loads all
 * topics and onDialogResult picks the one whose type equals that name. showTopic then sets the
 * toolbar title and feeds the questions, plus an optional question type to expand, into the
 * FaqView. A failed or unmatched load shows an error toast and closes the activity.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.binding2.ToolbarFaqBinding;
import co.dorrevia.core.data.model.FaqTopic;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;
import androidx.appcompat.widget.Toolbar;
import co.dorrevia.core.ui.BannerView;


public class FaqTopicActivity extends FaqTopicActivityComponentBase {
	// Set by FaqTopicActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
	Toolbar toolbar;
	FaqView faqView;
	BannerView bannerView;

	/**
	 * Key for the plain topic name set by createIntent and matched against FaqTopic.getType after
	 * loading.
	 */
	private static final String ExtrasFaqTopic = "co.dorrevia.core.ui.faq.FaqTopicActivity.extras.faqTopicName";
	private static final String ExtrasFaqTopicExtended = "co.dorrevia.core.ui.faq.FaqTopicActivity.extras.faqTopic";
	private static final String ExtrasQuestionToExpand = "co.dorrevia.core.ui.faq.FaqTopicActivity.extras.questionToExpand";

	public static Intent createIntent(Context context, FaqType.Topic topic, FaqType.Question question) {
		Intent intent = new Intent(context, FaqTopicActivity.class);
		// The stored string must equal a loaded topic's type for onDialogResult to find it.
		intent.putExtra(ExtrasFaqTopic, topic.toString());
		if (question != null) {
			intent.putExtra(ExtrasQuestionToExpand, question.toString());
		}
		return intent;
	}

	public static Intent createTopicIntent(Context context, Gson gson, FaqTopic topic, String questionToExpand) {
		Intent intent = new Intent(context, FaqTopicActivity.class);
		// Stores the whole topic as Gson data, so loadTopic can show it without a network load.
		intent = GsonHelper.putToIntent(intent, gson, ExtrasFaqTopicExtended, topic);
		if (questionToExpand != null) {
			intent.putExtra(ExtrasQuestionToExpand, questionToExpand);
		}
		return intent;
	}

	FaqTopicsPresenter presenter;
	private ToolbarFaqBinding binding;
	private FaqTopic topic;

	private void loadTopic() {
		if (getIntent().hasExtra(ExtrasFaqTopicExtended)) {
			topic = GsonHelper.getFromIntent(gson(), getIntent(), ExtrasFaqTopicExtended, FaqTopic.class);
			showTopic();
		} else {
			// Without a serialized topic the list is fetched; the result arrives through
			// onDialogResult with request code DialogFaqTopics.
			binding.faqContainer.faqView.setProgressVisible(true);
			presenter.loadFaqTopics();
		}
	}

	private void showTopic() {
		getSupportActionBar().setTitle(topic.getSection());
		// Set before setFaqs so the matching question is expanded when the items are built.
		binding.faqContainer.faqView.setFaqQuestionTypeToExpand(getIntent().getStringExtra(ExtrasQuestionToExpand));
		// The topic type doubles as FaqView's screen name for click tracking.
		binding.faqContainer.faqView.initialize(getEventTracker(), getAnalyticsHelper(), topic.getType());
		binding.faqContainer.faqView.setProgressVisible(false);
		binding.faqContainer.faqView.setFaqs(topic.getQuestions());
	}

	@Override
	public void onDialogResult(int requestCode, boolean success, String message) {
		super.onDialogResult(requestCode, success, message);
		// Other request codes are left to the superclass call above.
		if (requestCode == FaqTopicsPresenter.DialogFaqTopics) {
			binding.faqContainer.faqView.setProgressVisible(false);
			if (success) {
				String topicName = getIntent().getStringExtra(ExtrasFaqTopic);
				// Find same topic and display it.
				for (FaqTopic topic : presenter.getFaqTopics()) {
					if (topic.getType().equals(topicName)) {
						this.topic = topic;
						break;
					}
				}
				if (this.topic != null) {
					showTopic();
				} else {
					Toast.makeText(this, R.string.faqLoadError, Toast.LENGTH_LONG).show();
					finish();
				}
			} else {
				Toast.makeText(this, R.string.faqLoadError, Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView((binding = ToolbarFaqBinding.inflate(getLayoutInflater())).getRoot());

		WindowStyleKt.setEdgeToEdge(this, binding.contentLayout, true);

		// The presenter is attached before loadTopic may start a fetch through it.
		presenter.attachView(this);

		// Configure toolbar navigation.
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		loadTopic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

	@Override
	protected void onPause() {
		super.onPause();
		presenter.onReset();
	}

	@Override
	protected void onResume() {
		super.onResume();
		presenter.onDestroy();
	}

	@Override
	protected void trackScreenView() {
		// Before a topic is loaded the type falls back to the name extra; with neither, the text
		// null is appended by string concatenation.
		String topicType = topic != null ? topic.getType() : getIntent().getStringExtra(ExtrasFaqTopic);
		getEventTracker().track(EventAction.VIEWED, screenName() + "_" + topicType);
		getAnalyticsHelper().getScreenTracker().trackScreen(screenName() + "_" + topicType);
	}

	@Override
	public String screenName() {
		return "how_branch_works";
	}

}
