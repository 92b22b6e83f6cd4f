/*
 * Shows one FAQ row: the question line always, and the answer line only when the item is expanded.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;

public class FaqRecyclerAdapterLayout extends RelativeLayout {

    TextView questionTextView;
    TextView answerTextView;

    private FaqItem item;

    public FaqRecyclerAdapterLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));

        // Inflates with attachToRoot true so the layout's children are added to this view, which
        // must happen before ButterKnife.bind looks them up by id. The answer view gets a link
        // movement method so links in its HTML text respond to taps.
        LayoutInflater.from(context).inflate(R.layout.adapter_faq_recycler, this, true);
        ButterKnife.bind(this);
        answerTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public FaqItem getItem() { return item; }

    public void setItem(FaqItem item) {
        this.item = item;

        questionTextView.setText(item.getFaq().getQuestion());

        if (item.isExpanded()) {
            answerTextView.setVisibility(View.VISIBLE);
            answerTextView.setText(Html.fromHtml(item.getFaq().getAnswer()));
        }
        else {
            // A collapsed row keeps whatever answer text was set before and only hides it.
            answerTextView.setVisibility(View.GONE);
        }
    }
}
