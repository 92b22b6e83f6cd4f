/*
 * Shows a topic's questions as expandable rows, with a progress bar and a customer care button.
 * setFaqs builds one FaqItem per question, pre-expanding rows whose type matches the requested
 * question type, or the only row of a one-question list, and then sets a new adapter. A tap on a
 * collapsed row expands it, collapses all others, records a click when a tracker is set, and
 * redraws the list. initialize supplies the tracking objects and the screen name that click
 * tracking uses.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.ui.binding2.FabRecyclerBinding;
import co.dorrevia.core.data.model.FaqQuestionAndAnswer;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.DeepLinkRouter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.List;


public class FaqView extends RelativeLayout {

	private FaqViewHolder viewHolder;
	private List<FaqItem> items;
	private List<FaqQuestionAndAnswer> faqs;
	private AnalyticsHelper analyticsHelper;
	private EventTracker tracker;
	private String questionTypeToExpand;
	private String screenName;
	/**
	 * Becomes true on the first setupRecycler call; later calls only replace the adapter.
	 */
	private boolean recyclerListenersAdded;

	public FaqView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViewHolder();
	}

	private void setupViewHolder() {
		FabRecyclerBinding binding = FabRecyclerBinding.inflate(LayoutInflater.from(getContext()), this, true);
		viewHolder = new FaqViewHolder(binding);
		// Sets the button's start drawable from a vector resource, so the icon appears left of its
		// text.
		viewHolder.getCustomerCareButton().setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.customerCareIcon, null), null, null, null);
	}

	private void setupRecycler() {
		viewHolder.getRecyclerView().setNestedScrollingEnabled(false);
		viewHolder.getRecyclerView().setFocusable(false);
		viewHolder.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		// A new adapter is set on every call, so the list shows the items built by the latest
		// setFaqs.
		viewHolder.getRecyclerView().setAdapter(new FaqAdapter(items));
		// The listeners read the current items, so they are added only once.
		if (recyclerListenersAdded) {
			return;
		}
		recyclerListenersAdded = true;
		viewHolder.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (dy > 0 && viewHolder.getCustomerCareButton().getVisibility() == View.VISIBLE) {
					viewHolder.getCustomerCareButton().hide();
				} else if (dy < 0 && viewHolder.getCustomerCareButton().getVisibility() != View.VISIBLE) {
					viewHolder.getCustomerCareButton().show();
				}
			}
		});
		viewHolder.getRecyclerView().addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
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
				View view = viewHolder.getRecyclerView().findChildViewUnder(e.getX(), e.getY());
				if (view instanceof FaqItemView) {
					// The detector returns true for the up event that ends a single tap, so only a
					// completed tap changes expansion.
					if (gestureDetector.onTouchEvent(e) && e.getAction() == MotionEvent.ACTION_UP) {
						FaqItem item = ((FaqItemView) view).getItem();
						// Don't expand expanded item.
						if (!item.isExpanded()) {
							if (tracker != null) {
								// The screen name is prefixed unless it is already the base name:
								// a topic type of payments is tracked as
								// how_branch_works_payments.
								String screen = "how_branch_works".equals(screenName)
										? screenName
										: "how_branch_works_" + screenName;
								analyticsHelper.getClickTracker()
										.trackClick(screen, item.getQuestion().getType(), ElementType.LIST_ITEM);
							}
							item.setExpanded(true);
							// Make sure only this item is expanded.
							for (FaqItem i : items) {
								if (i != item) {
									i.setExpanded(false);
								}
							}
							// A full data refresh redraws every row, since the newly collapsed row
							// can be anywhere in the list.
							viewHolder.getRecyclerView().getAdapter().notifyDataSetChanged();
							return true;
						}
					}
				}
				// Taps on expanded rows, other gestures and touches outside rows are not
				// intercepted.
				return false;
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
			}
		});
	}

	public void initialize(EventTracker tracker, AnalyticsHelper analyticsHelper, String screenName) {
		this.screenName = screenName;
		this.tracker = tracker;
		this.analyticsHelper = analyticsHelper;
	}

	public void setFaqQuestionTypeToExpand(String questionType) {
		this.questionTypeToExpand = questionType;
		// Rebuilds the items when questions are already set, so the new type takes effect on the
		// current list.
		if (faqs != null) {
			setFaqs(faqs);
		}
	}

	public void setFaqs(List<FaqQuestionAndAnswer> faqs) {
		this.faqs = faqs;
		// faqs must not be null here; each item's id is its index, which FaqAdapter uses as the
		// stable id.
		items = new ArrayList<>(faqs.size());
		for (int i = 0; i < faqs.size(); i++) {
			FaqQuestionAndAnswer question = faqs.get(i);
			FaqItem item = new FaqItem(i, question);
			// Expand if we have only one question or matches type.
			if ((questionTypeToExpand != null && questionTypeToExpand.equals(question.getType()))
					|| faqs.size() == 1) {
				// Every question whose type matches is expanded, so duplicate types can open
				// several rows; with one question it opens regardless of type.
				item.setExpanded(true);
			}
			items.add(item);
		}
		setupRecycler();
		setupCustomerCareClick();
	}

	public void setProgressVisible(boolean progressViewVisible) {
		viewHolder.getProgressView().setVisibility(progressViewVisible ? VISIBLE : GONE);
		viewHolder.getCustomerCareButton().setVisibility(progressViewVisible ? GONE : VISIBLE);
		// While loading, the list and the button are hidden behind the progress bar.
		viewHolder.getRecyclerView().setVisibility(progressViewVisible ? GONE : VISIBLE);
	}

	private void onCustomerCareClicked(View view) {
		DeepLinkRouter.openLink(getContext(), "branch://customer-care");
	}

	private void setupCustomerCareClick() {
		viewHolder.getCustomerCareButton().setOnClickListener(this::onCustomerCareClicked);
	}

	public List<FaqQuestionAndAnswer> getFaqs() {
		return faqs;
	}

	public FaqViewHolder getViewHolder() {
		return viewHolder;
	}

	/**
	 * Gives named access to the inflated layout's button, progress bar and list.
	 */
	public class FaqViewHolder {

		private final FabRecyclerBinding binding;

		public FaqViewHolder(FabRecyclerBinding binding) {
			this.binding = binding;
		}

		public ExtendedFloatingActionButton getCustomerCareButton() {
			return binding.fab;
		}

		public View getProgressView() {
			return binding.progressBar;
		}

		public RecyclerView getRecyclerView() {
			return binding.listView;
		}

	}

}
