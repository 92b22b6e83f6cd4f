/*
 * A vertical row with a white background that inflates RelativeTextBinding into itself and shows a
 * FAQ topic's section as its title. If the item has no topic, the content is collapsed instead.
 */
package co.dorrevia.core.ui.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding2.RelativeTextBinding;

public class FaqSectionView extends LinearLayout {

    private FaqTopicItem item;

    private RelativeTextBinding binding;

    public FaqSectionView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        binding = RelativeTextBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setItem(FaqTopicItem item) {
        // The item is stored even when its topic is null, so getItem() returns whatever was last
        // set.
        this.item = item;
        if (item.getTopic() != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.titleView.setText(item.getTopic().getSection());
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public FaqTopicItem getItem() {
        return item;
    }
}
