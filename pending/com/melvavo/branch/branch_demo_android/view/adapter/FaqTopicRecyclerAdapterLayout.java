/*
 * Shows one entry of an FAQ topic list, which is either a topic row with its section text or, when
 * the item has no topic, a row holding a chat button. setItem picks which of the two parent
 * layouts is visible from the item, so the same view can be reused for either kind of entry.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.melvavo.branch.branch_demo_android.R;

public class FaqTopicRecyclerAdapterLayout extends LinearLayout {

    RelativeLayout topicLayout;
    RelativeLayout chatButtonParentLayout;
    Button chatButton;
    TextView textView;

    private FaqTopicItem item;

    public FaqTopicRecyclerAdapterLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));

        LayoutInflater.from(context).inflate(R.layout.adapter_faq_topic_recycler, this, true);
        ButterKnife.bind(this);

        // Puts the chat icon on the button's left side, sized to the drawable's intrinsic bounds.
        chatButton.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_chat_navy, null), null, null, null);
    }

    public FaqTopicItem getItem() { return item; }

    public void setItem(FaqTopicItem item) {
        this.item = item;

        if (item.getTopic() != null) {
            topicLayout.setVisibility(View.VISIBLE);
            chatButtonParentLayout.setVisibility(View.GONE);

            textView.setText(item.getTopic().getSection());
        }
        else {
            topicLayout.setVisibility(View.GONE);
            // A topic-less item with the chat button turned off leaves both layouts gone, so the
            // row shows nothing.
            chatButtonParentLayout.setVisibility(item.isChatButtonVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
