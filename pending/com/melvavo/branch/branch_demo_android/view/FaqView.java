/*
 * Shows a list of FAQ questions and answers inside the shadowed layout base, with a progress state
 * and a chat button. inflateContent creates the holder, and initLayout binds it and gives the chat
 * button its icon. setFaqs turns each question into an item, expands the chosen ones, and installs
 * a new adapter and touch listener. The type to expand can be set before or after the questions;
 * setting it afterwards rebuilds the list from the stored questions.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventTracker;
import co.dorrevia.core.data.model.FaqQuestionAndAnswer;
import co.dorrevia.core.ui.faq.FaqAdapter;
import co.dorrevia.core.ui.faq.FaqItem;

import java.util.ArrayList;
import java.util.List;

public class FaqView extends LayoutWithTopShadow {

    FaqViewHolder viewHolder;
    List<FaqItem> items;

    EventTracker eventTracker;
    String trackingSource;
    /**
     * The question type to open on display. When it is null, only a lone question is expanded.
     */
    private String expandedType;

    private List<FaqQuestionAndAnswer> faqs;

    /**
     * Kept so the next setupRecyclerView call can remove it before adding its replacement.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;

    public FaqView(Context context) {
        super(context);
    }

    public FaqView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateContent(ViewGroup content) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_faq, content);
        viewHolder = new FaqViewHolder(view);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        ButterKnife.bind(viewHolder, viewHolder.rootView);
        // VectorDrawableCompat builds the vector icon, which goes in the left slot only. The top,
        // right and bottom slots are left empty.
        viewHolder.chatButton.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_chat_navy,
                    null), null, null, null);
    }

    public FaqViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setFaqQuestionTypeToExpand(String type) {
        expandedType = type;
        // If no questions are stored yet, the type is only kept and applied on the next setFaqs.
        // If questions are stored, the list is rebuilt now so the new type takes effect.
        if (faqs != null) {
            setFaqs(faqs);
        }
    }

    /**
     * faqs must not be null, because its size is read at once. Each item gets its position in the
     * list as its index.
     */
    public void setFaqs(List<FaqQuestionAndAnswer> faqs) {
        this.faqs = faqs;

        items = new ArrayList<>(faqs.size());
        for (int i = 0; i < faqs.size(); i++) {
            FaqQuestionAndAnswer faq = faqs.get(i);
            FaqItem item = new FaqItem(i, faq);

            // An item opens when its type equals expandedType or when it is the only question. For
            // example, types [A, B, A] with expandedType A open items 0 and 2, and a single
            // question opens even when expandedType is null.
            if ((expandedType != null && expandedType.equals(faq.getType()))
                || faqs.size() == 1) {
                item.setExpanded(true);
            }
            items.add(item);
        }
        setupRecyclerView();
    }

    public void setTrackingInfo(EventTracker eventTracker, String trackingSource) {
        this.trackingSource = trackingSource;
        this.eventTracker = eventTracker;
    }

    public List<FaqQuestionAndAnswer> getFaqs() {
        return faqs;
    }

    public void setProgressVisible(boolean isVisible) {
        viewHolder.progressLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Progress and content are shown exclusively. While loading, the chat button and the list
        // are hidden; otherwise both are shown and the overlay is hidden.
        viewHolder.chatButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        viewHolder.recyclerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void setupRecyclerView() {
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setFocusable(false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        // The adapter is replaced with one over the freshly built items, so expansion changes made
        // on earlier item objects are not carried over.
        viewHolder.recyclerView.setAdapter(new FaqAdapter(items));
        // Removing the previous listener first stops repeated setFaqs calls from stacking one
        // touch listener per call on the list.
        if (itemTouchListener != null) {
            viewHolder.recyclerView.removeOnItemTouchListener(itemTouchListener);
        }
        itemTouchListener = new FaqRecyclerViewListener(this);
        viewHolder.recyclerView.addOnItemTouchListener(itemTouchListener);
    }

    /**
     * Holds the views that the binder fills; its fields are package-private so the binder can set
     * them.
     */
    public class FaqViewHolder {

        View rootView;

        RecyclerView recyclerView;

        View progressLayout;

        Button chatButton;

        public FaqViewHolder(View view) {
            rootView = view;
        }

        public Button getChatButton() {
            return chatButton;
        }
    }
}
