/*
 * Shows a loan rejection: a title, a message built from the rejection reasons or a given
 * description, an optional link for fixing the rejection, and an action button whose enabled state
 * follows a retry date. bindRejection first runs applyRejectionState and then overrides the
 * message and the button's visibility. onContainerReady must have run beforehand so that binding
 * exists. fixRejectionLink is reset on every bind, and callers read it through
 * getFixRejectionLink.
 */
package co.dorrevia.lending.ui.rejected;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.Link;
import co.dorrevia.core.data.model.RejectionReason;
import co.dorrevia.core.ui.LayoutWithTopShadow;

import co.dorrevia.core.util.CurrencyFormatter;
import app.modules.lending.databinding.RejectedBinding;

import java.util.Date;
import java.util.List;

public class RejectedView extends LayoutWithTopShadow {

    RejectedBinding binding;

    private Link fixRejectionLink;

    public RejectedView(Context context) {
        super(context);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = RejectedBinding.inflate(inflater, container, true);
    }

    public Link getFixRejectionLink() {
        return fixRejectionLink;
    }

    public RejectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindRejection(List<RejectionReason> rejectionReasons, final Date retryDate, String title, String description, ButtonAction ctaButton, boolean toggleFixLink, boolean hideTitle) {

        applyRejectionState(rejectionReasons, retryDate,title, toggleFixLink, hideTitle);
        // A non-empty description replaces the text derived from the reasons, because it is set
        // after applyRejectionState.
        if (!TextUtils.isEmpty(description)){
            binding.messageText.setText(description);
        }

        // A null ctaButton leaves the button's visibility and text as they were.
        if (null != ctaButton) {
            if (ctaButton.isRender()) {
                binding.actionButton.setVisibility(VISIBLE);
                binding.actionButton.setText(ctaButton.getText());
            } else {
                binding.actionButton.setVisibility(GONE);
            }
        }
    }

    private void applyRejectionState(List<RejectionReason> rejectionReasons, final Date retryDate, String title, boolean toggleFixRejection, boolean hideTitle) {

        binding.messageText.setText(CurrencyFormatter.formatRejectionReasons(rejectionReasons));

        if(title != null) {
            binding.titleText.setText(title);
        }

        // Cleared first so that a link from an earlier bind does not survive a bind that has none.
        fixRejectionLink = null;
        binding.fixRejectionLinkView.setVisibility(GONE);
        RejectionReason fixRejectionReason = null;
        if (toggleFixRejection){
            // Only the first reason that carries a fix link is used; later reasons are ignored.
            // The loop dereferences rejectionReasons only when toggleFixRejection is set.
            for (RejectionReason reason : rejectionReasons){
                if (reason.getFixRejectionLink() != null){
                    fixRejectionReason = reason;
                    break;
                }
            }
            if (fixRejectionReason != null){
                binding.fixRejectionLinkView.setVisibility(VISIBLE);
                String linkText = fixRejectionReason.getFixRejectionLink().getLinkText();
                binding.fixRejectionLinkView.setText(
                        CurrencyFormatter.underlineText(linkText, linkText));
                fixRejectionLink = fixRejectionReason.getFixRejectionLink();
            }
        }

        if (retryDate != null) {
            // A retry date already in the past enables the button and clears the countdown text.
            if (retryDate.getTime() < System.currentTimeMillis()) {
                binding.actionButton.setEnabled(true);
                binding.retryText.setText("");
            } else {
                binding.actionButton.setEnabled(false);

                // Converts milliseconds to days at 86,400,000 ms per day, so 36 hours left gives
                // 1.5.
                float daysLeft = (retryDate.getTime() - System.currentTimeMillis()) / 8.64E07F;


                int time;
                int timeUnitStringResId;

                // Worked cases: 1.5 days shows 1 day; 2.6 days rounds to 3 days; 0.5 days falls
                // through to the hours branch below.
                if (daysLeft >= 0.90 && daysLeft <= 1.50) {
                    //number of days is 1 if days left is between 0.90 and 1.50
                    time = 1;
                    timeUnitStringResId = R.string.rejected_try_day;

                } else if (daysLeft > 1.50) {
                    time = Math.round(daysLeft);
                    timeUnitStringResId = R.string.rejected_try_days;
                } else {
                    // Anything under 0.9 days is shown in hours, truncated and then increased by
                    // one. For example, 0.5 days is 12.0 hours and shows 13, while 0.02 days (0.48
                    // hours) shows 1 and picks the singular unit.
                    daysLeft *= 24;
                    time = (int) (daysLeft) + 1;
                    if (time == 1) {
                        timeUnitStringResId = R.string.rejected_try_hour;
                    } else {
                        timeUnitStringResId = R.string.rejected_try_hours;
                    }
                }


                // Fills the retry template with the number and the unit word chosen above.
                binding.retryText.setText(getContext().getString(R.string.rejected_try_again, time, getContext().getString(timeUnitStringResId)));
            }
        } else {
            // With no retry date the button is enabled, but retryText is not cleared in this
            // branch.
            binding.actionButton.setEnabled(true);
        }

        // When hideTitle is set, a disabled button is hidden entirely, while an enabled button
        // keeps its current visibility.
        if (hideTitle){
            binding.titleText.setVisibility(GONE);
            if (!binding.actionButton.isEnabled()) {
                binding.actionButton.setVisibility(GONE);
            }
        }
    }
}
