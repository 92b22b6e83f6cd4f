/*
 * Shows a collapsible overlay made of a toolbar and a tray of tap-to-copy rows holding account
 * numbers and amounts for a loan repayment or a deposit. The caller creates the view and then
 * calls showLoan or showDeposit. That call stores the tracker, fills the string and amount fields
 * through loadAccountDetails or loadDepositDetails, and then runs populateTray, which turns those
 * fields into child rows. After the first layout pass the tray collapses at once, leaving the
 * toolbar visible. Tapping the toolbar toggles the tray through animateTray, which keeps the open
 * and animationRunning flags current, and while animationRunning is true, toolbar and copy taps
 * are ignored.
 */
package com.melvavo.branch.branch_demo_android.view;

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
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.DepositInfo;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.RepaymentAccount;
import com.melvavo.branch.branch_demo_android.api.model.RepaymentAccountDetails;
import com.melvavo.branch.branch_demo_android.helpers.ClipboardHelper;
import co.dorrevia.core.util.CurrencyFormatter;

import com.bugsnag.android.Severity;
import com.bugsnag.android.Bugsnag;

public class SimToolkitOverlayView extends RelativeLayout {
    /**
     * These fields are package-private so the binder class in this package can write them;
     * initViews also assigns them directly from the inflated layout.
     */
    LinearLayout trayLayout;
    LinearLayout toolbarLayout;
    TextView toolbarTitleTextView;
    TextView toolbarTapTextView;
    View closeView;

    private Typeface regularTypeface;
    private Typeface boldTypeface;

    /**
     * open is true while the tray is expanded. It changes only in animateTray's end callback, so
     * during an animation it still holds the previous state. animationRunning is set when an
     * animation starts and cleared when the slide ends.
     */
    boolean open;
    boolean animationRunning;

    /**
     * Set by showDeposit or showLoan. The toolbar, minimize and copy handlers all call it, so one
     * of those show methods must run before the user taps anything.
     */
    private EventTracker tracker;

    /**
     * Filled by the load methods and read by populateTray when it builds rows. When one of the
     * three Float fields is null, populateTray leaves out that row.
     */
    private String repaymentTitle;
    private String repaymentNumber;
    private String userAccountTitle;
    private String userAccountNumber;
    private String currencySymbol;
    private Float amountDue;
    private Float totalDue;
    private Float amount;

    // ************************************************************************
    // region - Constructors
    // ************************************************************************

    public SimToolkitOverlayView(Context context) {
        super(context);

        initViews(context);
    }

    // ************************************************************************
    // endregion - Constructors
    // ************************************************************************

    // ************************************************************************
    // region - Get
    // ************************************************************************

    public View getCloseView() {
        return closeView;
    }

    // ************************************************************************
    // endregion - Get
    // ************************************************************************

    // ************************************************************************
    // region - Set
    // ************************************************************************

    public void showDeposit(float amount, FinancialAccount account, DepositInfo depositInfo, EventTracker tracker) {
        // Storing amount makes populateTray add an Amount row. amountDue and totalDue are not
        // touched here, so they keep whatever an earlier showLoan set, or null on a fresh view.
        this.tracker = tracker;
        this.amount = amount;

        // The load step must come before populateTray because the rows copy the field values when
        // they are built. Each call appends another full set of rows, because populateTray never
        // removes existing ones.
        loadDepositDetails(account, depositInfo);

        populateTray();
    }

    public void showLoan(LoanOffer loan, FinancialAccount account, RepaymentAccountDetails depository,
                         EventTracker tracker) {
        // Unlike showDeposit, this leaves amount unchanged. The loan-specific rows come from the
        // next amount due and the balance.
        this.tracker = tracker;

        loadAccountDetails(loan, account, depository);

        populateTray();
    }

    // ************************************************************************
    // endregion - Set
    // ************************************************************************

    // ************************************************************************
    // region - I: View helpers
    // ************************************************************************

    private void initViews(Context context) {
        // initialize butterknife bindings
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_sim_toolkit_overlay, this, true));
        // Calling inflate with attachToRoot true returns this view, so ButterKnife.bind above
        // binds this view itself. These lookups then assign the same five fields from the inflated
        // children.
        trayLayout = findViewById(R.id.sim_toolkit_overlay_tray_layout);
        toolbarLayout = findViewById(R.id.sim_toolkit_overlay_toolbar_view);
        toolbarTitleTextView = findViewById(R.id.sim_toolkit_overlay_toolbar_title_text_view);
        toolbarTapTextView = findViewById(R.id.sim_toolkit_overlay_toolbar_tap_text_view);
        closeView = findViewById(R.id.sim_toolkit_overlay_close_view);

        // create regular and bold typefaces
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "typeface/CircularStd Book.otf");
        // The bold face is kept in a field because the tray rows built later in createActionView
        // and createItemView use it.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "typeface/CircularStd Bold.otf");

        // set typefaces
        toolbarTitleTextView.setTypeface(regularTypeface);
        toolbarTapTextView.setTypeface(regularTypeface);

        // add action listeners
        toolbarLayout.bringToFront();
        toolbarLayout.setOnClickListener(v -> {
            // Taps that arrive while an animation is running are dropped. open has not changed
            // yet, so !open is the state the tray is moving to. For example, a tap while the tray
            // is closed logs open=true.
            if (!animationRunning) {
                animateTray(false, !open);

                tracker.track(EventAction.TOGGLED, "sim_toolkit", "toolbar",
                        new Property("open", !open));
            }
        });

        ((TextView) closeView).setTypeface(regularTypeface);
    }

    /**
     * Builds the tray from top to bottom: a TAP TO COPY header with no click handler, the
     * repayment and user account rows, then Amount due, Total due and Amount rows only when those
     * fields are non-null, and a Minimize action at the bottom.
     */
    private void populateTray() {
        // To copy action text view
        trayLayout.addView(createActionView(
                getContext().getString(R.string.sim_toolkit_overlay_tap_to_copy).toUpperCase(), R.color.black_80,
                R.drawable.sim_toolkit_tray_background_up, null));

        // Repayment account
        trayLayout.addView(createItemView(repaymentTitle, repaymentNumber,
                (view) -> copyItem((SimToolkitTrayItemView) view, repaymentTitle, repaymentNumber)));

        // User account
        trayLayout.addView(createItemView(userAccountTitle, userAccountNumber,
                (view) -> copyItem((SimToolkitTrayItemView) view, userAccountTitle, userAccountNumber)));

        // Amount due if there is one
        if (amountDue != null) {
            // The row shows the symbol plus the formatted amount, but the copied value is the
            // integer part only, without a symbol. For amountDue 1500.75 the clipboard gets
            // "1500", because intValue truncates toward zero.
            String string = currencySymbol + CurrencyFormatter.format(amountDue.floatValue());
            trayLayout.addView(createItemView(getContext().getString(R.string.sim_toolkit_overlay_amount_due), string,
                    (view) -> copyItem((SimToolkitTrayItemView) view,
                            getContext().getString(R.string.sim_toolkit_overlay_amount_due),
                            String.valueOf(amountDue.intValue()))));
        }

        // Total due if there is one
        if (totalDue != null) {
            String string = currencySymbol + CurrencyFormatter.format(totalDue.floatValue());
            trayLayout.addView(createItemView(getContext().getString(R.string.sim_toolkit_overlay_total_due), string,
                    (view) -> copyItem((SimToolkitTrayItemView) view,
                            getContext().getString(R.string.sim_toolkit_overlay_total_due),
                            String.valueOf(totalDue.intValue()))));
        }

        // Amount if there is one
        if (amount != null) {
            String string = currencySymbol + CurrencyFormatter.format(amount.floatValue());
            trayLayout.addView(createItemView(getContext().getString(R.string.sim_toolkit_overlay_amount), string,
                    (view) -> copyItem((SimToolkitTrayItemView) view,
                            getContext().getString(R.string.sim_toolkit_overlay_amount),
                            String.valueOf(amount.intValue()))));
        }

        // Minimize action text view
        trayLayout.addView(createActionView(
                getContext().getString(R.string.sim_toolkit_overlay_minimize).toUpperCase(), R.color.cyan_100,
                R.drawable.selector_sim_toolkit_tray_item, (view) -> {
                    // Minimize always collapses the tray with the full-length animation and does
                    // not check animationRunning first.
                    tracker.track(EventAction.CLICKED, "sim_toolkit", "minimize");

                    animateTray(false, false);
                }));

        // Wait for layout pass for the layout
        trayLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The tray's height is 0 until it has been laid out, and animateTray slides by that
            // height, so the first collapse waits for a global layout. The listener removes itself
            // first, so later layout passes do not collapse the tray again.
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                //noinspection deprecation
                trayLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // hide tray and show toolbar
                animateTray(true, false);
            }
        });
    }

    /**
     * Prefers the structured repayment details when depository is non-null and complete. Otherwise
     * it reports a warning to Bugsnag and parses the loan's payment account string. The currency,
     * the user account number and both amounts are set on either path.
     */
    private void loadAccountDetails(LoanOffer loan, FinancialAccount account,
                                    RepaymentAccountDetails depository) {
        if (depository != null && depository.isComplete()) {
            RepaymentAccount repaymentAccount = depository.getRepaymentAccount();
            repaymentTitle = repaymentAccount.getLocalizedText();
            repaymentNumber = repaymentAccount.getAccountNumber();

            // Set user account
            userAccountTitle = depository.getUserRepaymentAccount().getLocalizedText();
        } else {
            // This is a non-fatal report with WARNING severity. The callback returns true, so the
            // event is still sent.
            Bugsnag.notify(new Exception(
                    "SimToolkitOverlayView falling back to repayment account string for loan " + loan.getId()),
                    event -> { event.setSeverity(Severity.WARNING); return true; });
            // Parse repayment details from the string we receive
            String paymentAccountString = loan.getPaymentAccountString();
            if (paymentAccountString != null) {
                // The expected form is title:number. For "Bank : 123" the split gives "Bank " and
                // " 123", which are trimmed to "Bank" and "123". A null string, or any other part
                // count such as a second colon, leaves the three titles and the number unchanged,
                // which is null on a fresh view.
                String[] split = paymentAccountString.split(":");
                if (split.length == 2) {
                    repaymentTitle = split[0].trim();
                    repaymentNumber = split[1].trim();
                    userAccountTitle = getContext().getString(R.string.sim_toolkit_overlay_account_number);
                }
            }
        }

        currencySymbol = loan.getCurrencySymbol();
        // replace removes every '+' character, so "+123" becomes "123".
        userAccountNumber = account.getAccountNumber().replace("+", "");
        // Either value may be null, and populateTray then leaves out that row.
        amountDue = loan.getNextAmountDue();
        totalDue = loan.getBalance();
    }

    /**
     * A deposit always uses the fixed account-number label for the user row and takes the other
     * row from depositInfo. Unlike the loan path it has no fallback parsing, and the currency
     * comes from the account.
     */
    private void loadDepositDetails(FinancialAccount account, DepositInfo depositInfo) {
        userAccountTitle = getContext().getString(R.string.sim_toolkit_overlay_account_number);
        userAccountNumber = account.getAccountNumber().replace("+", "");

        repaymentTitle = depositInfo.getLabels().getLocalizedText();
        repaymentNumber = depositInfo.getAccountNumber();

        currencySymbol = account.getCurrencySymbol();
    }

    /**
     * ResourcesCompat resolves the color resource id to a color int with no theme. A null listener
     * leaves the row without a handler, which is how the header is built.
     */
    private SimToolkitTrayActionView createActionView(String string, int color, int backgroundRes,
                                                      OnClickListener onClickListener) {
        SimToolkitTrayActionView view = new SimToolkitTrayActionView(getContext());
        view.setText(string);
        view.setTypeface(boldTypeface);
        view.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
        view.setBackgroundResource(backgroundRes);
        view.setOnClickListener(onClickListener);

        // Set edge margins
        setItemLayoutParams(view);

        return view;
    }

    /**
     * Each item row gets a bold title, a regular value, a bold copied label and the shared
     * selector background.
     */
    private SimToolkitTrayItemView createItemView(String title, String value, OnClickListener clickListener) {
        SimToolkitTrayItemView view = new SimToolkitTrayItemView(getContext());
        view.getCopiedTextView().setTypeface(boldTypeface);
        view.setTitle(title);
        view.setTitleTypeface(boldTypeface);
        view.setValue(value);
        view.setValueTypeface(regularTypeface);
        view.setBackgroundResource(R.drawable.selector_sim_toolkit_tray_item);
        view.setOnClickListener(clickListener);

        // Set edge margins
        setItemLayoutParams(view);

        return view;
    }

    /**
     * The width matches the tray and the height wraps the content, with the same edge margin on
     * the left and right. getDimension returns pixels as a float, which is truncated to an int
     * here.
     */
    private void setItemLayoutParams(View view) {
        int horizontalMargin =
                (int) getResources().getDimension(R.dimen.sim_toolkit_tray_item_edge_margin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        view.setLayoutParams(layoutParams);
    }

    // ************************************************************************
    // endregion - I: View helpers
    // ************************************************************************

    // ************************************************************************
    // region - II: Listeners
    // ************************************************************************

    private void copyItem(SimToolkitTrayItemView view, String title, String value) {
        // Copies only when no tray animation is running and ClipboardHelper reports success. Only
        // then does the row play its copied animation and the tap get tracked, with the row title
        // as the label.
        if (!animationRunning && ClipboardHelper.copyText(getContext(), title, value)) {
            view.animateCopied();
            tracker.track(EventAction.CLICKED, "sim_toolkit", title);
        }
    }

    /**
     * Slides the tray by animating its top margin and crossfades the two toolbar texts. When
     * opening, the margin runs from -height to 0 with deceleration; when closing it runs from 0 to
     * -height. For a 300 px tray, closing moves topMargin from 0 to -300 over 700 ms. animateQuick
     * sets both durations to 0.
     */
    private void animateTray(final boolean animateQuick, final boolean nextOpen) {
        animationRunning = true;

        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);

        final ValueAnimator slideAnimator;
        if (nextOpen) {
            slideAnimator = ValueAnimator.ofInt(-trayLayout.getHeight(), 0);
            slideAnimator.setInterpolator(new DecelerateInterpolator());
        } else {
            slideAnimator = ValueAnimator.ofInt(0, -trayLayout.getHeight());
        }

        slideAnimator.setDuration(!animateQuick ? 700L : 0L);
        alphaAnimator.setDuration(!animateQuick ? 700L : 0L);
        // The fade starts 233 ms after the slide in both modes, including quick mode, so the text
        // change trails the movement.
        alphaAnimator.setStartDelay(233L);

        slideAnimator.addUpdateListener((animation1) -> {
            // The cast requires the tray's parent to give it RelativeLayout.LayoutParams. Setting
            // the params again makes the new margin take effect.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) trayLayout.getLayoutParams();
            layoutParams.topMargin = (int) slideAnimator.getAnimatedValue();
            trayLayout.setLayoutParams(layoutParams);
        });

        alphaAnimator.addUpdateListener((animation1) -> {
            // When opening, max and min only move the title toward visible and the tap text toward
            // hidden, so an alpha that is already further along is never reversed. When closing,
            // the title fades from 1 to 0 and the tap text from 0 to 1.
            if (nextOpen) {
                toolbarTitleTextView.setAlpha(Math.max((float) alphaAnimator.getAnimatedValue(),
                        toolbarTitleTextView.getAlpha()));
                toolbarTapTextView.setAlpha(Math.min(1.0f - (float) alphaAnimator.getAnimatedValue(),
                        toolbarTapTextView.getAlpha()));
            } else {
                toolbarTitleTextView.setAlpha(1.0f - (float) alphaAnimator.getAnimatedValue());
                toolbarTapTextView.setAlpha((float) alphaAnimator.getAnimatedValue());
            }
        });

        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When opening, the tray is shown and raised and the toolbar is hidden at the
                // start. When closing, the toolbar is shown and raised first, so it covers the
                // tray as the tray slides away.
                if (nextOpen) {
                    trayLayout.setVisibility(VISIBLE);
                    trayLayout.bringToFront();
                    toolbarLayout.setVisibility(INVISIBLE);
                } else {
                    // configure visibility before animation
                    toolbarLayout.setVisibility(VISIBLE);
                    toolbarLayout.bringToFront();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end of an opening run, the tray is visible and on top with the toolbar
                // hidden. At the end of a closing run, the tray is hidden only after it has slid
                // fully out.
                if (nextOpen) {
                    toolbarLayout.setVisibility(INVISIBLE);
                    trayLayout.bringToFront();
                    trayLayout.setVisibility(VISIBLE);
                } else {
                    trayLayout.setVisibility(INVISIBLE);
                }

                // Both flags update when the slide ends, while the delayed fade may still be
                // running. Taps can therefore be accepted again before the text fade finishes.
                animationRunning = false;

                open = nextOpen;
            }
        });

        slideAnimator.start();
        alphaAnimator.start();
    }

    // ************************************************************************
    // endregion - II: Listeners
    // ************************************************************************
}
