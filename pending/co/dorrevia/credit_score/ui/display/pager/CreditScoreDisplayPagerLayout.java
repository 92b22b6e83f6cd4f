/*
 * Adds a two-tab pager that shows a credit report, with two clickable tabs above it whose colours
 * follow the selected page. The constructor inflates the binding into this layout, attaches a
 * ScorePagerAdapter and registers a page-change callback. Tab clicks only move the pager. Each
 * page selection, whether from a click or a swipe, reaches updateSelectedTab through that
 * callback, which recolours both tabs and may report the switch to the optional EventTracker under
 * the current screen name. Callers pass data in through bindCreditReport and
 * setPagerButtonClickListener, which both go to the adapter.
 */
package co.dorrevia.credit_score.ui.display.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import co.dorrevia.core.data.model.CreditReport;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.credit_score.R;
import co.dorrevia.credit_score.databinding.LayoutCreditScoreDisplayPagerBinding;

public final class CreditScoreDisplayPagerLayout extends LinearLayout {

    /**
     * Created once in the constructor and attached to the pager, so data given to bindCreditReport
     * reaches the pages shown.
     */
    private final ScorePagerAdapter adapter;

    private final LayoutCreditScoreDisplayPagerBinding binding;
    /**
     * Kept as a field so the same instance can be registered with the pager.
     */
    private final PageChangeCallback pageChangeListener;

    /**
     * Optional and set after construction; while it is null, tab selections are not reported but
     * still count toward the tracking cap.
     */
    private EventTracker eventTracker;
    private String screenName;

    // Tab switches are only tracked for the first three selections
    private int trackCount;

    public final ScorePagerAdapter getAdapter() {
        return this.adapter;
    }

    public final LayoutCreditScoreDisplayPagerBinding getBinding() {
        return this.binding;
    }

    public final EventTracker getEventTracker() {
        return this.eventTracker;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final void setEventTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /**
     * Passes the listener straight to the adapter; this layout does not handle page button clicks
     * itself.
     */
    public final void setPagerButtonClickListener(ScorePagerAdapter.PagerClickListener pagerClickListener) {
        this.adapter.setPagerClickListener(pagerClickListener);
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public CreditScoreDisplayPagerLayout(Context context) {
        this(context, null, 0);
    }

    public CreditScoreDisplayPagerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CreditScoreDisplayPagerLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.adapter = new ScorePagerAdapter();
        this.pageChangeListener = new PageChangeCallback();
        // Passing this as the parent with attach true makes the inflated layout a child of this
        // LinearLayout, so the view needs no separate addView call.
        this.binding = LayoutCreditScoreDisplayPagerBinding.inflate(LayoutInflater.from(context), this, true);
        ViewPager2 viewPager2 = this.binding.pager;
        viewPager2.setAdapter(this.adapter);
        // 8 is the underline paint flag
        TextView scoreTitle = this.binding.scoreTitle;
        TextView currentScoreTitle = this.binding.scoreTitle;
        // OR-ing the flag adds underlining and keeps every paint flag the title already has.
        scoreTitle.setPaintFlags(currentScoreTitle.getPaintFlags() | 8);
        TextView historyTitle = this.binding.historyTitle;
        TextView currentHistoryTitle = this.binding.historyTitle;
        historyTitle.setPaintFlags(currentHistoryTitle.getPaintFlags() | 8);
        // Clicks only change the pager position with a smooth scroll; colouring and tracking
        // happen later in the page-change callback.
        this.binding.scoreTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreditScoreDisplayPagerLayout.this.getBinding().pager.setCurrentItem(0, true);
            }
        });
        this.binding.historyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreditScoreDisplayPagerLayout.this.getBinding().pager.setCurrentItem(1, true);
            }
        });
        // Registered last, after the adapter and click listeners are set up.
        this.binding.pager.registerOnPageChangeCallback(this.pageChangeListener);
    }

    /**
     * The credit report and index are forwarded unchanged to the adapter, which owns how pages
     * display them.
     */
    public final void bindCreditReport(CreditReport creditReport, int index) {
        this.adapter.setCreditReport(creditReport, index);
    }

    /**
     * Position 0 is the score tab and position 1 is the history tab; any other position changes
     * nothing. The selected tab gets dark_green on its icon and title, the other gets cyan_100.
     */
    private final void updateSelectedTab(int position) {
        String historyScreenName;
        String scoreScreenName;
        if (position == 0) {
            // The count goes up even when no tracker is set. For example, three selections made
            // before setEventTracker use up the cap, and later selections are never reported.
            if (this.trackCount < 3) {
                EventTracker tracker = this.eventTracker;
                if (tracker != null) {
                    EventAction eventAction = EventAction.CLICKED;
                    String currentName = this.screenName;
                    // A missing screen name is sent as an empty string, so track always receives a
                    // non-null name.
                    if (currentName == null) {
                        scoreScreenName = "";
                    } else {
                        scoreScreenName = currentName;
                    }
                    tracker.track(eventAction, scoreScreenName, "current_score");
                }
                this.trackCount++;
            }
            this.binding.scoreIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_green));
            this.binding.scoreTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
            this.binding.historyIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.cyan_100));
            this.binding.historyTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.cyan_100));
        } else if (position == 1) {
            if (this.trackCount < 3) {
                EventTracker tracker = this.eventTracker;
                if (tracker != null) {
                    EventAction eventAction = EventAction.CLICKED;
                    String currentName = this.screenName;
                    if (currentName == null) {
                        historyScreenName = "";
                    } else {
                        historyScreenName = currentName;
                    }
                    tracker.track(eventAction, historyScreenName, "score_history");
                }
                this.trackCount++;
            }
            this.binding.scoreIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.cyan_100));
            this.binding.scoreTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.cyan_100));
            this.binding.historyIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_green));
            this.binding.historyTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
        }
    }

    /**
     * Links ViewPager2 selection events to the outer layout's tab state.
     */
    private final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public PageChangeCallback() {
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            CreditScoreDisplayPagerLayout.this.updateSelectedTab(position);
        }
    }
}
