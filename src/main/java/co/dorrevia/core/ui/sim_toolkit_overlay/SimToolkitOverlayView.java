/*
 * Card shown in the overlay window: a toolbar area with a tray of rows that slides down beneath
 * it. The service calls bindLoan or bindDeposit once. That call stores the trackers, fills the
 * label, number and amount fields, and calls populateItems. populateItems adds a header, two
 * account rows, a row for each non-null amount, and a minimize button. After the first layout the
 * tray is moved above its top edge, and animateExpansion slides it in. Tapping a row copies its
 * value to the clipboard; tapping the toolbar or minimize slides the tray away or back.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.loan.ActiveLoan;
import app.ui.binding2.ImageTextRowBinding;

import co.dorrevia.core.data.model.DepositInfo;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.RepaymentAccount;
import co.dorrevia.core.data.model.RepaymentAccountDetails;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.ClipboardUtils;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;

import androidx.core.content.res.ResourcesCompat;
import android.widget.TextView;


public class SimToolkitOverlayView extends CardView {
    // Set by SimToolkitOverlayView_ViewBinding (ButterKnife); this class reads its views through its view binding.
    LinearLayout trayLayout;
    LinearLayout toolbarLayout;
    TextView toolbarTitleTextView;
    TextView toolbarTapTextView;
    View closeView;

    /**
     * True from the start of animateExpansion until the slide animator ends; while set, toolbar
     * toggles and clipboard copies are ignored.
     */
    private boolean animating;
    /**
     * Holds the expand argument of the last finished animation: true after the initial slide-in,
     * false after a collapse.
     */
    private boolean minimized;
    private ImageTextRowBinding binding;
    private Typeface valueTypeface;
    private Typeface titleTypeface;
    /**
     * A null amount omits its row. bindLoan fills the first two; bindDeposit fills only the third.
     */
    private Float firstAmount;
    private Float secondAmount;
    private Float thirdAmount;
    private String repaymentNumber;
    private String repaymentLabel;
    private String userRepaymentNumber;
    private String userRepaymentLabel;
    private String currencySymbol;
    private EventTracker eventTracker;
    private AnalyticsHelper analytics;

    public SimToolkitOverlayView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = ImageTextRowBinding.inflate(LayoutInflater.from(context), this);

        valueTypeface = ResourcesCompat.getFont(context, R.font.value_font);
        titleTypeface = ResourcesCompat.getFont(context, R.font.title_font);

        binding.subtitleView.setTypeface(valueTypeface);
        binding.titleView.setTypeface(valueTypeface);
        binding.containerStart.bringToFront();
        binding.containerStart.setOnClickListener(this::onToolbarClicked);

        setCardElevation(context.getResources().getDimension(R.dimen.CARD_ELEVATION));
    }

    /**
     * Prefers complete structured repayment details. Otherwise it reports silently and parses the
     * loan's fallback string.
     */
    private void bindLoanDetails(
            ActiveLoan loanOffer,
            FinancialAccount financialAccount,
            RepaymentAccountDetails repaymentAccountDetails) {
        if (repaymentAccountDetails != null && repaymentAccountDetails.isComplete()) {
            RepaymentAccount repaymentAccount = repaymentAccountDetails.getRepaymentAccount();
            repaymentLabel = repaymentAccount.getLocalizedText();
            repaymentNumber = repaymentAccount.getAccountNumber();
            userRepaymentLabel = repaymentAccountDetails.getUserRepaymentAccount().getLocalizedText();
        } else {
            ErrorReporter.reportSilently(new Exception("SimToolkitOverlayView falling back to repayment account string " +
                    "for loan " + loanOffer.getId()));
            // Fallback format is "label:number"
            var repaymentString = loanOffer.getPaymentAccountString();
            if (repaymentString != null) {
                var split = repaymentString.split(":");
                // For example, "Account : 12345" gives label "Account" and number "12345". A
                // string with no colon or with two colons, such as "a:b:c", leaves the repayment
                // label and number unset.
                if (split.length == 2) {
                    repaymentLabel = split[0].trim();
                    repaymentNumber = split[1].trim();
                    userRepaymentLabel = getContext().getString(R.string.USER_REPAYMENT_ACCOUNT);
                }
            }
        }
        currencySymbol = loanOffer.getCurrencySymbol();
        // Every "+" is removed, so "+15550100" becomes "15550100".
        userRepaymentNumber = financialAccount.getAccountNumber().replace("+", "");
        // For a loan, the first row is the next amount due and the second is the balance.
        firstAmount = loanOffer.getNextAmountDue();
        secondAmount = loanOffer.getBalance();
    }

    private void bindDepositDetails(
            FinancialAccount financialAccount,
            DepositInfo depositInfo) {
        // The deposit path always uses the fixed user-account label and takes the currency from
        // the user's account.
        userRepaymentLabel = getContext().getString(R.string.USER_REPAYMENT_ACCOUNT);
        userRepaymentNumber = financialAccount.getAccountNumber().replace("+", "");
        repaymentLabel = depositInfo.getLabels().getLocalizedText();
        repaymentNumber = depositInfo.getAccountNumber();
        currencySymbol = financialAccount.getCurrencySymbol();
    }

    /**
     * Both arguments are the slide animator. Its int value becomes the tray's top margin, and
     * negative values hide the tray above the top edge.
     */
    private void updateTopMargin(ValueAnimator valueAnimator, ValueAnimator fadeAnimator) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.containerEnd.getLayoutParams();
        layoutParams.topMargin = (int) valueAnimator.getAnimatedValue();
        binding.containerEnd.setLayoutParams(layoutParams);
    }

    /**
     * Both animator arguments are the fade animator. When expanding, the subtitle alpha only rises
     * and the title alpha only falls: at fade 0.4, a subtitle already at 0.6 stays at 0.6. When
     * collapsing, both are set directly, so at fade 0.4 the subtitle is 0.6 and the title is 0.4.
     */
    private void updateFadeAlpha(boolean expand, ValueAnimator valueAnimator, ValueAnimator fadeAnimator) {
        if (expand) {
            binding.subtitleView.setAlpha(Math.max((float) fadeAnimator.getAnimatedValue(), binding.subtitleView.getAlpha()));
            binding.titleView.setAlpha(Math.min(1 - (float) fadeAnimator.getAnimatedValue(), binding.titleView.getAlpha()));
        } else {
            binding.subtitleView.setAlpha(1 - (float) fadeAnimator.getAnimatedValue());
            binding.titleView.setAlpha((float) fadeAnimator.getAnimatedValue());
        }
    }

    private void onMinimizeClicked(View v) {
        analytics.getCommonProperties().trackClick("sim_toolkit", "minimize", ElementType.LAYOUT);
        // This does not check animating, so it can start a collapse over a running animation.
        animateExpansion(false, false);
    }

    private void onToolbarClicked(View v) {
        if (!animating) {
            // After the slide-in, minimized is true, so the first tap collapses and sets it false,
            // and the next tap expands again.
            boolean newExpandedState = !minimized;

            animateExpansion(false, newExpandedState);

            // Logs "on" when the tap expands the tray.
            var state = newExpandedState ? "on" : "off";
            analytics.getCommonProperties().trackToggle("sim_toolkit",
                    "toolbar",
                    state,
                    PropertyMapper.createPropertyMap("open", newExpandedState));
        }
    }

    private void setItemLayoutParams(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Slides the tray between minus its height and 0, and cross-fades the title and subtitle. Both
     * run for 700 ms, or 0 when immediate, but the fade starts 233 ms later. Only the slide
     * animator clears animating, so the fade can still be running for up to 233 ms after animating
     * turns false. The height is read now, so the call must come after layout.
     */
    private void animateExpansion(boolean immediate, boolean expand) {
        animating = true;
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator animator;
        if (expand) {
            // Only the expand slide decelerates; the collapse uses the default interpolator.
            animator = ValueAnimator.ofInt(-binding.containerEnd.getHeight(), 0);
            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            animator = ValueAnimator.ofInt(0, -binding.containerEnd.getHeight());
        }

        animator.setDuration(immediate ? 0 : 700);
        fadeAnimator.setDuration(immediate ? 0 : 700);
        fadeAnimator.setStartDelay(233);

        animator.addUpdateListener(valueAnimator -> updateTopMargin(animator, valueAnimator));
        fadeAnimator.addUpdateListener(valueAnimator -> updateFadeAlpha(expand, fadeAnimator, valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
                // Records the direction of the finished slide, which onToolbarClicked reads to
                // choose the next one.
                minimized = expand;
            }
        });

        animator.start();
        fadeAnimator.start();
    }

    /**
     * Each call appends rows in a fixed order: header, repayment account, user account, amounts,
     * minimize. Nothing clears containerEnd first.
     */
    private void populateItems() {
        binding.containerEnd.addView(createButtonItem(getContext()
                .getString(R.string.HEADER_TITLE)
                .toUpperCase(), R.color.HEADER_TEXT, R.drawable.HEADER_BACKGROUND, null));

        binding.containerEnd.addView(createRowItem(repaymentLabel, repaymentNumber, this::onRepaymentAccountClicked));
        binding.containerEnd.addView(createRowItem(userRepaymentLabel, userRepaymentNumber, this::onUserRepaymentAccountClicked));
        if (firstAmount != null) {
            // The symbol is prefixed directly, with no space, to CurrencyFormatter's integer form.
            String amount = currencySymbol + CurrencyFormatter.formatIntegerAmount(firstAmount);
            binding.containerEnd.addView(createRowItem(getContext().getString(R.string.FIRST_AMOUNT_LABEL), amount, this::onLendingFeeClicked));
        }
        if (secondAmount != null) {
            String amount = currencySymbol + CurrencyFormatter.formatIntegerAmount(secondAmount);
            binding.containerEnd.addView(createRowItem(getContext().getString(R.string.SECOND_AMOUNT_LABEL), amount, this::onLateFeeClicked));
        }
        if (thirdAmount != null) {
            String amount = currencySymbol + CurrencyFormatter.formatIntegerAmount(thirdAmount);
            binding.containerEnd.addView(createRowItem(getContext().getString(R.string.THIRD_AMOUNT_LABEL), amount, this::onInterestClicked));
        }
        binding.containerEnd.addView(createButtonItem(getContext()
                .getString(R.string.MINIMIZE)
                .toUpperCase(), R.color.MINIMIZE_TEXT, R.drawable.ITEM_BACKGROUND, this::onMinimizeClicked));

        // Once measured, hide the items above the top edge and slide them in
        binding.containerEnd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first; every later margin change triggers another layout pass, which
                // would otherwise restart the animation.
                binding.containerEnd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.containerEnd.getLayoutParams();
                // Parks the tray above the top edge. The slide animator's updates then call
                // setLayoutParams to apply each margin.
                layoutParams.topMargin = -binding.containerEnd.getHeight();
                animateExpansion(false, true);
            }
        });
    }

    private void copyToClipboard(SimToolkitOverlayView2 rowView, String title, String value) {
        // ClipboardUtils.copyText must return true for the feedback and tracking to happen. The
        // title doubles as the tracked element name.
        if (!animating && ClipboardUtils.copyText(getContext(), title, value)) {
            rowView.showCopiedFeedback();
            analytics.getCommonProperties().trackClick("sim_toolkit", title, ElementType.LAYOUT);
        }
    }

    /**
     * color is a resource id, resolved here with no theme. The header passes a null listener, so
     * its taps do nothing.
     */
    private OverlayItemView createButtonItem(String title, int color, int drawableRes, View.OnClickListener onClickListener) {
        OverlayItemView itemView = new OverlayItemView(getContext());
        itemView.setText(title);
        itemView.setTypeface(titleTypeface);
        itemView.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
        itemView.setBackgroundResource(drawableRes);
        itemView.setOnClickListener(onClickListener);
        setItemLayoutParams(itemView);
        return itemView;
    }

    /**
     * Row handlers cast the clicked view back to SimToolkitOverlayView2, which holds because these
     * listeners are attached only to rows built here.
     */
    private SimToolkitOverlayView2 createRowItem(String title, String value, View.OnClickListener onClickListener) {
        SimToolkitOverlayView2 rowView = new SimToolkitOverlayView2(getContext());
        rowView.getCopiedTextView().setTypeface(titleTypeface);
        rowView.setTitle(title);
        rowView.setTitleTypeface(titleTypeface);
        rowView.setValue(value);
        rowView.setValueTypeface(valueTypeface);
        rowView.setBackgroundResource(R.drawable.ITEM_BACKGROUND);
        rowView.setOnClickListener(onClickListener);
        setItemLayoutParams(rowView);
        return rowView;
    }

    /**
     * The deposit amount is shown through the third amount row.
     */
    public void bindDeposit(
            float amount,
            FinancialAccount financialAccount,
            DepositInfo depositInfo,
            EventTracker eventTracker,
            AnalyticsHelper analytics) {
        this.eventTracker = eventTracker;
        this.analytics = analytics;
        // Autoboxing makes thirdAmount non-null, so the deposit view always shows that row, even
        // for 0.
        this.thirdAmount = amount;
        bindDepositDetails(financialAccount, depositInfo);
        populateItems();
    }

    public void bindLoan(
            ActiveLoan loanOffer,
            FinancialAccount financialAccount,
            RepaymentAccountDetails repaymentAccountDetails,
            EventTracker eventTracker,
            AnalyticsHelper analytics) {
        this.eventTracker = eventTracker;
        this.analytics = analytics;
        // Loan details are bound before populateItems, which reads them.
        bindLoanDetails(loanOffer, financialAccount, repaymentAccountDetails);
        populateItems();
    }

    private void onRepaymentAccountClicked(View view) {
        copyToClipboard((SimToolkitOverlayView2) view, repaymentLabel, repaymentNumber);
    }

    private void onUserRepaymentAccountClicked(View view) {
        copyToClipboard((SimToolkitOverlayView2) view, userRepaymentLabel, userRepaymentNumber);
    }

    private void onLendingFeeClicked(View view) {
        // intValue truncates, so 1499.75 is copied as "1499".
        copyToClipboard((SimToolkitOverlayView2) view, getContext().getString(R.string.FIRST_AMOUNT_LABEL), String.valueOf(firstAmount.intValue()));
    }

    private void onLateFeeClicked(View view) {
        copyToClipboard((SimToolkitOverlayView2) view, getContext().getString(R.string.SECOND_AMOUNT_LABEL), String.valueOf(secondAmount.intValue()));
    }

    private void onInterestClicked(View view) {
        copyToClipboard((SimToolkitOverlayView2) view, getContext().getString(R.string.THIRD_AMOUNT_LABEL), String.valueOf(thirdAmount.intValue()));
    }

    /**
     * The service attaches the close click handler to this icon.
     */
    public View getCloseView() {
        return binding.iconView;
    }
}
