/*
 * Shows a declined loan application. On view creation it reads the stored lending account details,
 * parses the rejection reasons and extras with Gson, and logs the rejection. It then fills the
 * card with the reasons, the caption, an eligibility countdown, an optional fix link and extra
 * info lines, or navigates to the current screen when there are no reasons. Clicks open deep links
 * or the FAQ; when no apply-again link was supplied, the button asks RejectionPresenter to
 * acknowledge the rejection. The presenter is attached in onViewCreated and detached in onDestroy,
 * and binding is valid only between onCreateView and onDestroyView.
 */
package app.rejection.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.analytics5.AttributeKey;
import app.analytics5.ElementType;
import app.binding.SproutLinkCardBinding;
import app.deeplink.ResourceIds;

import analytics2.AppEvent;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Link;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.RejectionReason;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;

import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RejectionFragment extends RejectionHiltBaseFragment {
   /**
    * Assigned through RejectionPresenterInjector; it must be set before onViewCreated attaches the
    * view to it.
    */
   RejectionPresenter rejectionPresenter;

   private SproutLinkCardBinding binding;
   /**
    * Set in bindRejectionState to the first reason's fix link when the experiment allows it, and
    * null otherwise.
    */
   private Link fixRejectionLink;
   private String learnMoreLink;
   /**
    * Stays null unless the call_to_action extra supplied a button action. While it is null, the
    * button acknowledges the rejection instead of opening a link.
    */
   private String applyAgainLink;

   /**
    * True only when there is exactly one reason and its code equals one of the given codes. For
    * example, [702] checked against 702 and 703 gives true, but two reasons, an empty list or null
    * always give false.
    */
   private boolean hasRejectionCode(List<RejectionReason> reasons, int... typesToCheck) {
      for(int code : typesToCheck) {
         if (reasons != null && reasons.size() == 1 && (reasons.get(0)).getCode() != null && (reasons.get(0)).getCode() == code) {
            return true;
         }
      }
      return false;
   }

   private void bindRejectionMessage(LoanOffer loanOffer, List<RejectionReason> rejectionReasons) {
      // Codes 702 and 703 get a caption with the loan's currency symbol and formatted principal;
      // every other case gets the plain caption.
      if (hasRejectionCode(rejectionReasons, 702, 703)) {
         binding.captionText.setText(this.getString(R.string.captionWithAmount, new Object[]{loanOffer.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(loanOffer.getAmountPrincipal())}));
      } else {
         binding.captionText.setText(this.getString(R.string.caption));
      }
   }

   private void loadRejectionDetails() {
      boolean isRejectionDeepLinkEnabled = getResourceHelper().isInExperiment2(Experiment.REJECTION_DEEP_LINK);
      LendingAccountDetails lendingAccountDetails = getSharedPreferences().getLendingAccountDetails();
      List<RejectionReason> rejectionReasons = LendingAccountDetailsUtils.rejectionReasons(lendingAccountDetails, gson());
      // The rejection is logged before the emptiness check, so an empty or missing reason list is
      // still recorded as a declined application.
      logRejection(lendingAccountDetails, rejectionReasons);

      if (rejectionReasons != null && rejectionReasons.size() > 0) {
         // Each extra is looked up by its key in the account details and deserialised with Gson
         // into the given type.
         LoanOffer loan = LendingAccountDetailsUtils.fromExtras(lendingAccountDetails,
                 gson(), "last_loan_application", new TypeToken<LoanOffer>() {
                 });

         learnMoreLink = LendingAccountDetailsUtils.fromExtras(lendingAccountDetails, gson(), "link", new TypeToken<String>() {
         });

         String learnMoreText = LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson(), "link_text");

         ButtonAction cta = LendingAccountDetailsUtils.fromExtras(lendingAccountDetails,
                 gson(), "call_to_action", new TypeToken<ButtonAction>() {
                 });

         Date eligibilityDate = LendingAccountDetailsUtils.dateExtra(lendingAccountDetails, gson(), "eligibility_date");
         String message = LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson(), "display_text");

         // Runs before the caption and the extra info are bound; it sets the subtitle and the
         // button's visibility, label and enabled state.
         bindLoanDetails(rejectionReasons, eligibilityDate, learnMoreText, message, cta, isRejectionDeepLinkEnabled);

         bindRejectionMessage(loan, rejectionReasons);
         bindBranchPlusInfo(lendingAccountDetails);

         if (cta != null) {
            applyAgainLink = cta.getLink();
         }
      } else {
         // With no reasons the card is not filled, and the navigator is asked to open the current
         // screen instead.
         getNavigator().navigateToCurrentScreen(getHostActivity());
      }
   }

   /**
    * Each info string becomes its own bulleted TextView appended to contentLayout, and the second
    * link opens the branch_plus_call_to_action link. With no strings, both the content area and
    * the second link are hidden.
    */
   private void bindBranchPlusInfo(LendingAccountDetails lendingAccountDetails) {
      List<String> textList = LendingAccountDetailsUtils.branchPlusInfo(lendingAccountDetails, gson());
      if (textList != null && textList.size() > 0) {
         for(String text : textList) {
            TextView textView = new TextView(this.getContext());
            textView.setText(CurrencyFormatter.applyBulletSpans(text, "^(&#8226;\\s*)([^\n]*)$", 10));
            binding.contentLayout.addView(textView);
         }
         ButtonAction cta = LendingAccountDetailsUtils.fromExtras(lendingAccountDetails,
                 gson(),
                 "branch_plus_call_to_action",
                 new TypeToken<ButtonAction>() {
         });
         String link = cta.getLink();
         // The link is captured at bind time, so later changes to the stored details do not change
         // where this click goes.
         binding.secondLinkView.setOnClickListener((view) -> {
            onWithdrawClick(link, view);
         });
         binding.secondLinkView.setVisibility(View.VISIBLE);
      } else {
         binding.contentLayout.setVisibility(View.GONE);
         binding.secondLinkView.setVisibility(View.GONE);
      }
   }

   /**
    * Records the click and the withdraw event before it opens the link.
    */
   private void onWithdrawClick(String link, View view) {
      getAnalyticsHelper().getClickTracker().trackClick(screenName(), "withdraw_investment", ElementType.LINK);
      getAnalyticsHelper().getAppEventTracker().logEvent(AppEvent.SECURED_LOAN_WITHDRAW_INVESTMENT);
      DeepLinkRouter.openLink(this.getHostContext(), link);
   }

   /**
    * Falls back to the eligibility FAQ when the details carried no link extra.
    */
   private void onLearnMoreClick(View view) {
      getAnalyticsHelper().getClickTracker().trackClick(screenName(), "learn_more", ElementType.LINK);
      if (learnMoreLink != null) {
         DeepLinkRouter.openLink(this.getContext(), this.learnMoreLink);
      } else {
         getNavigator().openFaq(getContext(), FaqType.Topic.ELIGIBILITY_CRETERIA, FaqType.Question.LOAN_NOT_APPROVED);
      }

   }

   private void onFixLinkClick(View v) {
      // Reads fixRejectionLink, which is set only where bindRejectionState makes the title
      // visible.
      getAnalyticsHelper().getClickTracker().trackClick(screenName(), this.fixRejectionLink.getLinkText(), ElementType.LINK);
      DeepLinkRouter.openLink(this.getContext(), this.fixRejectionLink.getLink());
   }

   /**
    * The analytics label is the fixed "apply_again" on the acknowledge path, and the button's
    * current text on the link path.
    */
   private void onApplyAgainClick(View v) {
      if (applyAgainLink == null) {
         getAnalyticsHelper().getClickTracker().trackClick(screenName(), "apply_again", ElementType.BUTTON);
         rejectionPresenter.acknowledgeRejection2();
      } else {
         final String text = ((Button) v).getText().toString();
         getAnalyticsHelper().getClickTracker().trackClick(screenName(), text, ElementType.BUTTON);
         DeepLinkRouter.openLink(this.getContext(), applyAgainLink);
      }
   }

   private void bindRejectionState(List<RejectionReason> rejectionReasons, Date date, String textForLink, boolean isLinkEnabled) {
      // The subtitle gets the formatted reasons first; bindLoanDetails may overwrite it with the
      // display text afterwards.
      binding.subtitleText.setText(CurrencyFormatter.formatRejectionReasons(rejectionReasons));
      if (textForLink != null) {
         binding.linkView.setLabel(textForLink);
      }
      // Reset on each bind so a link from an earlier bind does not carry over. Only the first
      // reason with a fix link is used, and only when the deep-link experiment is on.
      fixRejectionLink = null;
      binding.titleText.setVisibility(View.GONE);
      if (isLinkEnabled) {
         for(RejectionReason rejectionReason : rejectionReasons) {
            if (rejectionReason.getFixRejectionLink() != null) {
               binding.titleText.setVisibility(View.VISIBLE);
               String text = rejectionReason.getFixRejectionLink().getLinkText();
               binding.titleText.setText(CurrencyFormatter.underlineText(text, text));

               fixRejectionLink = rejectionReason.getFixRejectionLink();
               break;
            }
         }
      }
      // Default icon; it is replaced by the pending icon only while the eligibility date is still
      // in the future.
      binding.iconView.setImageResource(R.drawable.rejectionIcon);
      if (date != null) {
         String footer;
         // A past eligibility date enables the button and clears the footer; a future date
         // disables the button and shows the remaining wait.
         if (date.getTime() < System.currentTimeMillis()) {
            binding.actionButton.setEnabled(true);
            binding.footerText.setText("");
         } else {
            binding.iconView.setImageResource(R.drawable.pendingIcon);
            binding.actionButton.setEnabled(false);
            // 8.64E07 milliseconds make one day
            float daysBetween = (date.getTime() - System.currentTimeMillis()) / 8.64E07F;
            int nextDate;
            int nextDateUnitResId;
            // Over 1.5 days rounds to whole days, so 2.6 gives 3 days. From 0.9 to 1.5 it shows 1
            // day. Under 0.9 it counts started hours: 0.5 days gives 12 + 1 = 13 hours, and 0.01
            // days gives 0 + 1 = 1 hour in the singular.
            if (daysBetween < 0.9D || daysBetween > 1.5D) {
               if (daysBetween > 1.5D) {
                  nextDate = Math.round(daysBetween);
                  nextDateUnitResId = R.string.days;
               } else {
                  nextDate = (int) (daysBetween * 24.0F) + 1;
                  nextDateUnitResId = nextDate == 1 ? R.string.hour : R.string.hours;
               }
            } else {
               nextDate = 1;
               nextDateUnitResId = R.string.day;
            }

            footer = getContext().getString(R.string.eligibleIn, nextDate, getContext().getString(nextDateUnitResId));
            binding.footerText.setText(footer);
         }
      } else {
         // Without an eligibility date the button is enabled and the footer is left as it was.
         binding.actionButton.setEnabled(true);
      }
   }

   private void logRejection(LendingAccountDetails lendingAccountDetails, List<RejectionReason> rejectionReasons) {
      // Failures while building or sending analytics are reported rather than thrown, so they
      // cannot stop the screen from binding.
      try {
         Map map = new HashMap<>();
         // The map gets only the keys whose sources exist: loan_id needs a last loan, and the
         // rejection fields come from the first reason alone.
         if (lendingAccountDetails != null && lendingAccountDetails.getLastLoan() != null) {
            map.put("loan_id", lendingAccountDetails.getLastLoan().getId());
         }

         if (rejectionReasons != null && rejectionReasons.size() > 0) {
            RejectionReason reason = rejectionReasons.get(0);
            if (reason != null) {
               map.put("rejection_code", reason.getCode());
               map.put("rejection_reason", reason.getMessage());
               map.put("rejection_type", reason.getType());
            }
         }

         // These attributes are set on every call and mark the latest application as declined as
         // of now.
         getAnalyticsHelper().setAttribute(AttributeKey.LATEST_LOAN_APPLICATION, "declined");
         getAnalyticsHelper().setAttribute(AttributeKey.LAST_DECLINED_LOAN_APPLICATION_DATE, new Date());
         getAnalyticsHelper().getAppEventTracker().logEvent(AppEvent.LOAN_APPLICATION_REJECTED, map);
      } catch (Exception e) {
         ErrorReporter.reportError(e);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding is not attached to the container here; the returned root is handed back to the
      // fragment framework.
      binding = SproutLinkCardBinding.inflate(inflater, container, false);
      return binding.getRoot();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      rejectionPresenter.detach();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so the destroyed view hierarchy is not held; nothing may use binding after this.
      binding = null;
   }

   @Override
   public void onPause() {
      super.onPause();
      rejectionPresenter.onReset();
   }

   @Override
   public void onResume() {
      super.onResume();
      // On each resume the presenter's onDestroy runs, which navigates away if the stored details'
      // first default view names a screen other than "rejection".
      rejectionPresenter.onDestroy();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The presenter gets its view before the details are loaded and the click listeners are set.
      rejectionPresenter.attachView(this);
      loadRejectionDetails();
      binding.linkView.setOnClickListener(this::onLearnMoreClick);
      binding.titleText.setOnClickListener(this::onFixLinkClick);
      binding.actionButton.setOnClickListener(this::onApplyAgainClick);
   }

   public void bindLoanDetails(
           List<RejectionReason> rejectionReasons,
           Date eligibilityDate,
           String learnMoreLinkText,
           String message,
           ButtonAction action,
           boolean isLinkEnabled) {
      bindRejectionState(rejectionReasons, eligibilityDate, learnMoreLinkText, isLinkEnabled);
      // Non-empty display text replaces the formatted reasons that bindRejectionState set.
      if (!TextUtils.isEmpty(message)) {
         binding.subtitleText.setText(message);
      }

      // A null action leaves the button's visibility and label as inflated; otherwise isRender
      // decides whether the button shows.
      if (action != null) {
         if (action.isRender()) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(action.getText());
         } else {
            binding.actionButton.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public boolean isSelected() {
      return true;
   }

   @Override
   public String screenName() {
      return "rejection";
   }

   @Override
   public int getSelectedIndex2() {
      return R.string.title;
   }
}
