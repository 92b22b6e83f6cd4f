/*
 * Shows the FAQ screen and, when an index arrives in the arguments, expands that question and
 * scrolls to it. onCreate injects dependencies and reads the index, with -1 meaning none.
 * onViewCreated hands the index to the FAQ view and hooks up the chat button. onResume records a
 * view event and schedules a scroll 800 ms later. The scroll offset is the question's position
 * plus the banner's height, so the question lands below the banner.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import com.melvavo.branch.branch_demo_android.injection.component.FragmentComponent;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.FaqView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class FaqFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key for the question index; nothing in this class writes it, so a caller must put
     * an int under this key for the expand-and-scroll path to run.
     */
    private static final String EXTRA_INDEX_TO_EXPAND = "com.melvavo.branch.branch_demo_android.view.fragment.FaqFragment.extras.indexToExpand";
    @BindView(R.id.faq_view)
    FaqView faqView;
    @BindView(R.id.faq_banner_view)
    BannerView bannerView;
    @BindView(R.id.faq_scroll_view)
    ScrollView scrollView;

    private int indexToExpand;

    @Override protected int getLayoutResId() { return R.layout.fragment_faq; }

    @Override
    public int getTitleResId() { return R.string.faq_title; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentComponent fragmentComponent = getComponent(FragmentComponent.class);
        fragmentComponent.inject(this);
        if(getArguments() != null) {
            // A missing key yields -1, the same value as having no arguments at all, so the later
            // checks treat both cases as no question to expand.
            indexToExpand = getArguments().getInt(EXTRA_INDEX_TO_EXPAND, -1);
        } else {
            indexToExpand = -1;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(indexToExpand != -1) {
            faqView.setFaqQuestionIndexToExpand(indexToExpand);
        }

        faqView.getViewHolder().getChatButton().setOnClickListener(this);

    }

    @Override
    public void onClick(final View view) {
        // The cast assumes this fragment is hosted by MainActivity; any other host makes the click
        // throw ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.showFragment(ChatFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.track(EventAction.VIEWED, ScreenName.HOW_BRANCH_WORKS);

        if(indexToExpand >= 0) {
            // The begin call is matched by endDelayedAction at the top of scrollToExpandedFaq,
            // which runs once the 800 ms post fires.
            beginDelayedAction();
            // Scroll once the expanded question has been laid out
            faqView.postDelayed(this::scrollToExpandedFaq, 800);
        }
    }

    final void scrollToExpandedFaq() {
        endDelayedAction();
        // scrollView is null once the bindings have been cleared, which can happen before the
        // delayed call runs. Example: a question at y=400 under a 120-pixel banner scrolls to 520.
        if(scrollView != null) {
            float scrollToY = faqView.getQuestionPosition(indexToExpand);
            scrollView.scrollTo(0, (int) scrollToY + bannerView.getHeight());
        }
    }

}
