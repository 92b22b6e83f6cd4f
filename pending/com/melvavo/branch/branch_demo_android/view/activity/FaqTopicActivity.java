/*
 * Shows the questions of one FAQ topic, optionally with one question expanded. The topic can come
 * as JSON in the intent, in which case it is shown at once. It can also come as a topic name; then
 * the presenter loads all topics and onResult picks the one whose type matches the name. showTopic
 * sets the action bar title to the topic's section and fills the FAQ view. If loading fails or no
 * topic matches, a toast is shown and the screen closes.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.FaqTopic;
import com.melvavo.branch.branch_demo_android.api.model.FaqType;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.lifecycle.FaqTopicPresenter;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FaqView;

import com.google.gson.Gson;

public class FaqTopicActivity extends BaseActivity {

    Toolbar toolbar;
    FaqView faqView;
    BannerView bannerView;

    FaqTopicPresenter presenter;


    static final String EXTRAS_FAQ_TOPIC_NAME =
            "com.melvavo.branch.branch_demo_android.view.activity.FaqTopicActivity.extras.faqTopicName";

    static final String EXTRAS_FAQ_TOPIC =
            "com.melvavo.branch.branch_demo_android.view.activity.FaqTopicActivity.extras.faqTopic";


    static final String EXTRAS_QUESTION_TO_EXPAND =
            "com.melvavo.branch.branch_demo_android.view.activity.FaqTopicActivity.extras.questionToExpand";

    private FaqTopic faqTopic;

    /**
     * Carries the topic only by name, so the screen must load topics before showing anything. The
     * question is stored in its toString form.
     */
    public static Intent createIntent(Context context, FaqType.Topic topic,
                                      FaqType.Question questionToExpand) {
        Intent intent = new Intent(context, FaqTopicActivity.class);
        intent.putExtra(EXTRAS_FAQ_TOPIC_NAME, topic.toString());
        if (questionToExpand != null) {
            intent.putExtra(EXTRAS_QUESTION_TO_EXPAND, questionToExpand.toString());
        }
        return intent;
    }

    /**
     * Carries the whole topic as JSON, so no load is needed. The question string is passed through
     * as it is.
     */
    public static Intent createTopicIntent(Context context, Gson gson, FaqTopic topic,
                                      String questionToExpand) {
        Intent intent = new Intent(context, FaqTopicActivity.class);
        IntentExtras.putJson(intent, gson, EXTRAS_FAQ_TOPIC, topic);
        if (questionToExpand != null) {
            intent.putExtra(EXTRAS_QUESTION_TO_EXPAND, questionToExpand);
        }
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_faq_topic;
    }

    @Override
    public String getScreenName() {
        return "how_branch_works";
    }

    /**
     * The tracked name is the screen name, an underscore and the topic type, e.g.
     * "how_branch_works_" followed by the type. The type comes from the topic if one is set,
     * otherwise from the name extra.
     */
    @Override
    protected void trackView() {
        String faqType;
        if (faqTopic != null) {
            faqType = faqTopic.getType();
        } else {
            faqType = getIntent().getStringExtra(EXTRAS_FAQ_TOPIC_NAME);
        }
        analytics.track(EventAction.VIEWED, getScreenName() + "_" + faqType);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before readExtras, which may call loadTopics straight away.
        presenter.attach(this);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bannerView.setVisibility(View.GONE);


        readExtras();

        faqView.getViewHolder().getFooterView().setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onResult(int requestId, boolean success, String resultMessage) {
        super.onResult(requestId, success, resultMessage);
        // Only request id 1, the topic load, is handled here; other ids are ignored.
        if (requestId == 1) {
            faqView.setProgressVisible(false);
            if (success) {
                String topicString = getIntent().getStringExtra(EXTRAS_FAQ_TOPIC_NAME);
                // The first topic whose type equals the requested name wins. If none match,
                // faqTopic stays null and the screen closes.
                for (FaqTopic topic : presenter.getTopics()) {
                    if (topic.getType().equals(topicString)) {
                        faqTopic = topic;
                        break;
                    }
                }
                if (faqTopic != null) {
                    showTopic();
                } else {
                    Toast.makeText(this, R.string.faq_load_failure, Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                Toast.makeText(this, R.string.faq_load_failure, Toast.LENGTH_LONG).show();
                finish();
            }
            // Runs even after finish has been called, because finish does not end this method.
            faqView.getViewHolder().getFooterView().setVisibility(View.GONE);
        }
    }

    private void readExtras() {
        // A JSON topic takes priority over a topic name when both extras are present.
        if (getIntent().hasExtra(EXTRAS_FAQ_TOPIC)) {
            faqTopic = IntentExtras.readJson(JsonDeserializer, getIntent(), EXTRAS_FAQ_TOPIC,
                    FaqTopic.class);
            showTopic();
        } else {
            faqView.setProgressVisible(true);
            presenter.loadTopics();
        }
    }

    private void showTopic() {
        this.getSupportActionBar().setTitle(faqTopic.getSection());
        // Null is passed when no question was given at launch.
        faqView.setFaqQuestionTypeToExpand(getIntent().getStringExtra(EXTRAS_QUESTION_TO_EXPAND));
        faqView.setTrackingInfo(analytics, faqTopic.getType());
        faqView.setProgressVisible(false);
        faqView.setFaqs(faqTopic.getQuestions());
    }
}
