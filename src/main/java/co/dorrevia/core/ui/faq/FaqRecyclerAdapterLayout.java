/*
 * A white list row that inflates its question and answer text views into itself and shows one
 * FaqItem at a time. setItem can be called again with another item to reuse the row. The answer is
 * filled in and shown only for expanded items.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;


import butterknife.BindView;
import butterknife.ButterKnife;

public class FaqRecyclerAdapterLayout extends RelativeLayout {
    @BindView(R.id.faq_adapter_question_text_view)
    TextView questionTextView;

    @BindView(R.id.faq_adapter_answer_text_view)
    TextView answerTextView;

    private FaqItem item;

    public FaqRecyclerAdapterLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));

        // With attachToRoot true, inflate returns this layout, so bind fills this object's
        // annotated fields. It has to run before answerTextView is used on the next line.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.adapter_faq_recycler, this, true));

        // Makes links in the HTML answer respond to taps.
        answerTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public FaqItem getItem() {
        return item;
    }

    public void setItem(FaqItem item) {
        this.item = item;

        questionTextView.setText(item.getQuestion().getQuestion());
        // The answer is only shown while the item is expanded
        if (item.isExpanded()) {
            answerTextView.setVisibility(VISIBLE);
            answerTextView.setText(Html.fromHtml(item.getQuestion().getAnswer()));
        } else {
            answerTextView.setVisibility(GONE);
        }
    }
}
