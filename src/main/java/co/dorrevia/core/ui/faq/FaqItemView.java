/*
 * Renders one FAQ row: the question text always, and the HTML answer with a rotated arrow only
 * while the item is expanded. The item is kept so a touch listener can read it back from the row.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.ui.binding2.HeaderInfoBinding;
import androidx.core.content.res.ResourcesCompat;

public class FaqItemView extends RelativeLayout {

	private FaqItem item;
	private HeaderInfoBinding binding;

	public FaqItemView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
		binding = HeaderInfoBinding.inflate(LayoutInflater.from(context), this);
		// Lets links inside the HTML answer respond to taps.
		binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void setItem(FaqItem item) {
		this.item = item;
		binding.valueView.setText(item.getQuestion().getQuestion());
		binding.titleView.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.linkColor));
		// Both branches set visibility and rotation because rows are recycled and may still show
		// the previous item's state.
		if (item.isExpanded()) {
			binding.titleView.setVisibility(View.VISIBLE);
			binding.titleView.setText(Html.fromHtml(item.getQuestion().getAnswer()));
			binding.iconView.setRotation(180.0f);
		} else {
			binding.titleView.setVisibility(View.GONE);
			binding.iconView.setRotation(0.0f);
			binding.iconView.setImageResource(R.drawable.expandArrow);
		}
	}

	public FaqItem getItem() {
		return item;
	}

}
