/*
 * A vertical white row that inflates a topic section and a chat button section into itself and
 * shows one FaqTopicItem at a time. setItem picks which section is visible. An item with a topic
 * shows its section text, while an item without one shows the chat button only when it is a
 * customer-care item.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;


import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.FaqTopic;

public class FaqTopicRecyclerAdapterLayout extends LinearLayout {
    @BindView(R.id.faq_topic_adapter_topic_layout)
    RelativeLayout topicLayout;

    @BindView(R.id.faq_topic_adapter_chat_button_parent_layout)
    RelativeLayout chatButtonParentLayout;

    @BindView(R.id.faq_topic_adapter_chat_button)
    Button chatButton;

    @BindView(R.id.faq_topic_adapter_text_view)
    TextView textView;

    private FaqTopicItem item;

    public FaqTopicRecyclerAdapterLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));

        // Inflating into this with attachToRoot true returns this layout, so bind fills this row's
        // fields before the chat button is set up.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.adapter_faq_topic_recycler, this, true));

        // Places the chat icon at the button's left edge, sized by its own intrinsic bounds.
        chatButton.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_chat_navy, null), null, null, null);
    }

    public FaqTopicItem getItem() {
        return item;
    }

    public void setItem(FaqTopicItem item) {
        this.item = item;

        FaqTopic topic = item.getTopic();
        // Items without a topic stand for the chat button row
        if (topic != null) {
            topicLayout.setVisibility(VISIBLE);
            chatButtonParentLayout.setVisibility(GONE);
            textView.setText(item.getTopic().getSection());
        } else {
            topicLayout.setVisibility(GONE);
            // For example, no topic with isCustomerCare false leaves both sections GONE, so the
            // row shows nothing.
            chatButtonParentLayout.setVisibility(item.isCustomerCare() ? VISIBLE : GONE);
        }
    }
}
