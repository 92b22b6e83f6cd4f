/*
 * Shows the topics list with a progress bar, a footer view and an extended customer care button.
 * setFaqTopics turns the topics into rows, appends the customer care row, and rebuilds the
 * RecyclerView with a new adapter and scroll listener. Scrolling down hides the button and
 * scrolling up shows it again. The fragment reads the items and the RecyclerView back through
 * getItems and getViewHolder.
 */
package co.dorrevia.core.ui.faq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.FabProgressBinding;
import co.dorrevia.core.data.model.FaqTopic;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeepLinkRouter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FaqTopicsView extends RelativeLayout {

	private FaqTopicsViewHolder viewHolder;
	private List<FaqTopicItem> items;
	private EventTracker tracker;
	private boolean isSignedIn;
	private RecyclerView.OnScrollListener scrollListener;

	public FaqTopicsView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflated and attached in the constructor, so the view holder is ready before any setter
		// runs.
		FabProgressBinding binding = FabProgressBinding.inflate(LayoutInflater.from(getContext()), this, true);
		viewHolder = new FaqTopicsViewHolder(binding);
	}

	private void setupRecycler() {
		viewHolder.getRecyclerView().setNestedScrollingEnabled(false);
		viewHolder.getRecyclerView().setFocusable(false);
		viewHolder.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		viewHolder.getRecyclerView().setAdapter(new FaqTopicsAdapter(items));
		// The previous listener is removed first, so repeated setFaqTopics calls keep a single
		// scroll listener.
		viewHolder.getRecyclerView().removeOnScrollListener(scrollListener);
		viewHolder.getRecyclerView().addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// dy is positive when the user scrolls down; the visibility checks avoid repeating
				// a hide or show that is already done.
				if (dy > 0 && viewHolder.getCustomerCareButton().getVisibility() == View.VISIBLE) {
					viewHolder.getCustomerCareButton().hide();
				} else if (dy < 0 && viewHolder.getCustomerCareButton().getVisibility() != View.VISIBLE) {
					viewHolder.getCustomerCareButton().show();
				}
			}
		});
	}

	public void setFaqTopics(List<FaqTopic> topics) {
		// Capacity leaves room for the customer care row: three topics give four items, the last
		// one carrying isSignedIn. A null list yields only that row.
		items = new ArrayList<>(topics != null ? topics.size() + 1 : 1);
		if (topics != null) {
			for (FaqTopic topic : topics) {
				items.add(new FaqTopicItem(topic));
			}
		}
		// Add customer care item which is always the final item in list.
		items.add(new FaqTopicItem(isSignedIn));
		setupRecycler();
		setupCustomerCareClick();
	}

	public void setProgressVisible(boolean progressViewVisible) {
		viewHolder.getProgressView().setVisibility(progressViewVisible ? VISIBLE : GONE);
		// While loading, the button and footer view are hidden; afterwards both are shown.
		viewHolder.getCustomerCareButton().setVisibility(progressViewVisible ? GONE : VISIBLE);
		viewHolder.getEmptyView().setVisibility(progressViewVisible ? GONE : VISIBLE);
	}

	private void onCustomerCareClicked(View view) {
		DeepLinkRouter.openLink(getContext(), "branch://customer-care");
	}

	private void setupCustomerCareClick() {
		viewHolder.getCustomerCareButton().setOnClickListener(v -> onCustomerCareClicked(v));
	}

	public List<FaqTopicItem> getItems() {
		return items;
	}

	public FaqTopicsViewHolder getViewHolder() {
		return viewHolder;
	}

	public void setEventTracker(EventTracker tracker) {
		this.tracker = tracker;
	}

	public void setIsSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	/**
	 * Gives named access to the inflated layout's button, footer, progress bar and list.
	 */
	public class FaqTopicsViewHolder {

		private final FabProgressBinding binding;

		public FaqTopicsViewHolder(FabProgressBinding binding) {
			this.binding = binding;
		}

		public ExtendedFloatingActionButton getCustomerCareButton() {
			return binding.fab;
		}

		public View getEmptyView() {
			return binding.footerView;
		}

		public View getProgressView() {
			return binding.progressBar;
		}

		public RecyclerView getRecyclerView() {
			return binding.listView;
		}

	}

}
