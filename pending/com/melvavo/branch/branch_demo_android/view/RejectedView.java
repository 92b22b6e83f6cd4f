/*
 * Card that explains why a request was rejected and when the user may try again, filled from
 * whichever of two server responses is given. The content is inflated into the parent's holder,
 * wrapped in a NoTelnoNixViewHolder, and bound after the parent's initLayout. populateRejection
 * sets the reasons, the link text and a countdown that enables or disables the button.
 * populateRejectionWithAction then lets display text and a call to action override the message and
 * the button.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.api.model.ButtonAction;
import com.melvavo.branch.branch_demo_android.api.model.RejectionReason;
import com.melvavo.branch.branch_demo_android.api.response.CurrentLoansResponse;
import com.melvavo.branch.branch_demo_android.api.response.RequestTelnoNixResponse;

import java.util.Date;
import java.util.List;

public class RejectedView extends LayoutWithTopShadow {

  private NoTelnoNixViewHolder viewHolder;

  public RejectedView(final Context context) {
    super(context);
  }

  public RejectedView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateContent(final ViewGroup holder) {
    View content = LayoutInflater.from(getContext()).inflate(R.layout.view_rejected, holder);
    viewHolder = new NoTelnoNixViewHolder(content);
  }

  @Override
  protected void initLayout(final Context context, final AttributeSet attrs) {
    super.initLayout(context, attrs);

    // viewHolder has to exist by now, so the parent's initLayout must already have called
    // inflateContent.
    ButterKnife.bind(viewHolder, viewHolder.rootView);
  }

  public NoTelnoNixViewHolder getViewHolder() {
    return viewHolder;
  }

  public void showResponse(final CurrentLoansResponse currentLoansResponse, final RequestTelnoNixResponse requestTelnoNixResponse) {
    // At least one response is required. When both are given, the loans response wins and the
    // other is ignored.
    if (currentLoansResponse == null && requestTelnoNixResponse == null) {
      throw new RuntimeException("The response is missing");
    }

    if (currentLoansResponse != null) {
      populateRejectionWithAction(currentLoansResponse.getReasons(), currentLoansResponse.getEligibilityDate(), currentLoansResponse.getLinkText(), currentLoansResponse.getDisplayText(), currentLoansResponse.getCallToAction());
    } else {
      populateRejectionWithAction(requestTelnoNixResponse.getReasons(), requestTelnoNixResponse.getEligibilityDate(), requestTelnoNixResponse.getLinkText(), requestTelnoNixResponse.getDisplayText(), requestTelnoNixResponse.getCallToAction());
    }
  }

  private void populateRejection(List<RejectionReason> reasons, Date eligibilityDate, String linkText) {
    viewHolder.messageTextView.setText(CurrencyFormatter.formatRejectionReasons(reasons));

    if (linkText != null) {
      viewHolder.faqButton.setText(linkText);
    }

    if (eligibilityDate != null) {
      // A date that has already passed enables the button and clears the countdown. A null date
      // enables the button but leaves the countdown text as it was.
      if (eligibilityDate.getTime() < System.currentTimeMillis()) {
        viewHolder.button.setEnabled(true);
        viewHolder.tryAgainTextView.setText("");
      } else {
        viewHolder.button.setEnabled(false);

        // Milliseconds left divided by the milliseconds in a day gives fractional days.
        float days = (float) (eligibilityDate.getTime() - System.currentTimeMillis()) / 86400000;
        int units;
        int unitsLabel;

        // From 0.9 to 1.5 days shows 1 day, and 36 hours is exactly 1.5, so it still reads as 1
        // day. Above 1.5 days the value is rounded, so 3.6 days gives 4. Below 0.9 days it counts
        // started hours: 12 hours gives 12 + 1 = 13 hours, and 30 minutes gives 0 + 1 = 1 hour
        // with the singular label.
        if (days >= 0.9 && days <= 1.5) {
          units = 1;
          unitsLabel = R.string.rejected_try_day;
        } else if (days > 1.5) {
          units = Math.round(days);
          unitsLabel = R.string.rejected_try_days;
        } else {
          units = ((int) (days * 24)) + 1;
          unitsLabel = units == 1 ? R.string.rejected_try_hour : R.string.rejected_try_hours;
        }

        viewHolder.tryAgainTextView.setText(getContext().getString(R.string.rejected_try_again, units, getContext().getString(unitsLabel)));
      }
    } else {
      viewHolder.button.setEnabled(true);
    }
  }

  private void populateRejectionWithAction(List<RejectionReason> reasons, Date eligibilityDate, String linkText, String displayText, ButtonAction callToAction) {
    populateRejection(reasons, eligibilityDate, linkText);

    // A non-empty display text replaces the message built from the reasons.
    if (!TextUtils.isEmpty(displayText)) {
      viewHolder.messageTextView.setText(displayText);
    }

    // With no call to action, the button's visibility is left untouched.
    if (callToAction != null) {
      if (callToAction.isRender()) {
        viewHolder.button.setVisibility(View.VISIBLE);

        viewHolder.button.setText(callToAction.getText());
      } else {
        viewHolder.button.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Inner holder whose view fields are filled by ButterKnife.bind in initLayout; they are null
   * until then.
   */
  public class NoTelnoNixViewHolder {

    TextView messageTextView;
    TextView tryAgainTextView;
    Button button;
    BranchLinkText faqButton;
    View rootView;

    public NoTelnoNixViewHolder(View rootView) {
      this.rootView = rootView;
    }

    public Button getButton() { return button; }

    public BranchLinkText getFaqButton() { return faqButton; }
  }
}
