/*
 * Shows the screen after a loan request. It reads lending account details from shared preferences
 * and binds the header, caption, loan summary, auto-debit link, WhatsApp consent card and
 * end-state banners. bindLoanDetails does the binding. It runs on every resume, on each
 * user-account-details-updated broadcast while resumed, and when the auto-debit web form returns
 * with request code 101. When the details' first default view names another screen, it navigates
 * there instead of binding. The invite and processing dialogs report back through onStatus, which
 * logs the choice and drops the dialog references.
 */
package app.loanrequest;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.LoanRequestedBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.ConsentScreenType;
import co.dorrevia.core.data.model.EndStateBannerExtensionKt;
import co.dorrevia.core.data.model.EndStateBannerScreen;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.PromotionDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.BralaZoData;
import co.dorrevia.core.data.model.BralaZoInfo;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.model.WhatsAppConsent;
import co.dorrevia.core.data.model.WhatsAppScreenInfo;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.ScreenFactory;
import co.dorrevia.lending.ui.auto_debit_web_view.AutoDebitWebViewActivity;

import com.google.gson.reflect.TypeToken;

import app.dialog.SpotlightImageDialogFragment;
import app.dialog.StyledInviteDialogFragment;

import bralazo.BralaZoUiModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;



import analytics2.AppEvent;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

import app.base.StatusListener;

public class LoanRequestedFragment extends HiltBaseFragment implements StatusListener {
    PaymentUiFactory screenHelper;
    ScreenFactory dialogFactory;
    private LoanRequestedBinding binding;
    /**
     * Boxed because it comes from the details extras, which can yield null; onResume checks for
     * null before unboxing.
     */
    private Boolean isFirstLoan = false;
    private LoanOffer loanOffer;
    private StyledInviteDialogFragment inviteDialog;
    private SpotlightImageDialogFragment processingDialog;
    /**
     * Refreshed from the loan_requested_type extra on each bind. screenName and
     * updateAutoDebitViews depend on it, so the screen name can change once details arrive.
     */
    private String loanRequestedType;
    /**
     * Set only when the user taps the consent card; a later bind with opt_in status then shows the
     * confirmation footer once.
     */
    private boolean whatsappNotificationSent = false;

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.loanRequestedTitle;
    }

    /**
     * Also used by hasUnexpectedDefaultView, so it must match the screen name listed in the
     * details' default views, or the screen redirects away on every bind.
     */
    @Override
    public String screenName() {
        if (isBranchProLoan()) {
            return "branch_pro_loan_requested";
        }
        return "loan_requested";
    }

    /**
     * Rebinds from the stored details whenever the account-details update broadcast arrives; it is
     * registered only between onResume and onPause.
     */
    private BroadcastReceiver loanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            bindLoanDetails();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by onAutoDebitClicked for the auto-debit web form. On
        // return, the wallet view is rebuilt and the screen is rebound so the new enrollment state
        // shows in the link label.
        if (requestCode == 101) {
            screenHelper.createWalletView(getContext(), getChildFragmentManager());
            bindLoanDetails();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = LoanRequestedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding does not outlive the view; the WhatsApp, banner and hide-footer
        // paths test it for null before touching views.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so broadcasts only trigger rebinding while the
        // screen is in front.
        unregisterReceiver3(loanReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds first so the screen shows the current details even if no update broadcast ever
        // arrives.
        bindLoanDetails();
        registerReceiver3(loanReceiver,
                new IntentFilter("co.dorrevia.core.util.Intents.intent.userAccountDetailsUpdated"));
        if (getResourceHelper().isInGroup(Experiment.INVITE_POP_UP_EXPERIMENT,
                Experiment.Group.INVITE_POP_UP_EXPERIMENT_LOAN_REQUESTED)) {
            showInvitePopUp();
        }
        getEventTracker().track(EventAction.VIEWED, screenName());
        getAnalyticsHelper().screens().logScreenView(screenName());
        // isFirstLoan holds the value from the latest bind that found a loan offer. The null check
        // guards the unboxing, since the extra may be absent.
        if (isFirstLoan != null && isFirstLoan) {
            getEventTracker().trackAnalyticsEvent("loan_applied");
        }
    }

    private boolean isBranchProLoan() {
        return loanRequestedType != null && loanRequestedType
                .equals("branch_pro_loan");
    }

    /**
     * Used only when there is no last loan application. For the pro-loan type it shows the header
     * and hides the spacer and secondary link. It shows or hides the auto-debit link and both
     * separators according to the enable_auto_debit extra. For other types only the header is
     * hidden.
     */
    private void updateAutoDebitViews(LendingAccountDetails lendingAccountDetails) {
        if (isBranchProLoan()) {
            binding.header.setVisibility(View.VISIBLE);
            binding.spacer.setVisibility(View.GONE);
            binding.secondaryLink.setVisibility(View.GONE);
            Boolean showAutoDebit = LendingAccountDetailsUtils
                    .fromExtras(lendingAccountDetails, gson(),
                            "enable_auto_debit",
                            new TypeToken<Boolean>() {
                            });
            // Boolean.TRUE.equals treats a missing extra (null) the same as false, so the link
            // stays hidden.
            if (Boolean.TRUE.equals(showAutoDebit)) {
                binding.primaryLink.setVisibility(View.VISIBLE);
                binding.separatorBottom.setVisibility(View.VISIBLE);
                binding.separatorTop.setVisibility(View.VISIBLE);
            } else {
                binding.primaryLink.setVisibility(View.GONE);
                binding.separatorBottom.setVisibility(View.GONE);
                binding.separatorTop.setVisibility(View.GONE);
            }
        } else {
            binding.header.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the details once and derives every view from that snapshot, so a rebind after an
     * update broadcast replaces texts, listeners and visibility together.
     */
    private void bindLoanDetails() {
        LendingAccountDetails lendingAccountDetails = getSharedPreferences().getLendingAccountDetails();
        if (hasUnexpectedDefaultView(lendingAccountDetails)) {
            getNavigator().openDefaultView(getHostActivity());
            // Returning here also skips the WhatsApp consent and end-state banner binding at the
            // end of the method.
            return;
        } else {
            loanRequestedType = LendingAccountDetailsUtils
                    .fromExtras(lendingAccountDetails, gson(),
                            "loan_requested_type",
                            new TypeToken<String>() {
                            });

            String headerText = LendingAccountDetailsUtils
                    .getLocalizedLoanRequestedHeaderText(lendingAccountDetails, gson());
            // Falls back to the bundled header string when the details carry no localized header.
            if (headerText == null) {
                headerText = getString(R.string.loanRequestedHeader);
            }
            binding.note.setText(headerText);

            String captionText = LendingAccountDetailsUtils
                    .getLocalizedLoanRequestedProcessText(lendingAccountDetails, gson());
            binding.caption.setText(captionText);
            loanOffer = LendingAccountDetailsUtils
                    .fromExtras(lendingAccountDetails, gson(),
                            "last_loan_application",
                            new TypeToken<LoanOffer>() {
                            });
            // Reattached on every bind so the click handler sees the latest details snapshot, not
            // one captured on an earlier bind.
            binding.primaryLink.setOnClickListener(
                    view -> onAutoDebitClicked(lendingAccountDetails, view));
            // A stored last loan application means the offer summary, loan-details link and
            // first-loan flag are bound. Without one, the pro-loan layout path runs and the screen
            // may send the user home.
            if (loanOffer != null) {
                binding.header.setVisibility(View.VISIBLE);
                binding.loanView.showLoanOffer(loanOffer);
                binding.secondaryLink.setOnClickListener(LoanRequestedFragment.this::onLoanDetailsClicked);
                isFirstLoan = LendingAccountDetailsUtils
                        .fromExtras(lendingAccountDetails, gson(),
                                "is_first_loan", new TypeToken<Boolean>() {
                                });

                FinancialAccount financialAccount = getSharedPreferences()
                        .getFinancialAccountById(loanOffer.getFinancialAccountId());
                if (financialAccount != null && financialAccount
                        .isBranchWallet()) {
                    // Shows the processing dialog 1.5 seconds later. showLoanRequestedDialog
                    // checks again that the fragment is resumed, because it may have paused during
                    // the delay.
                    postDelayed2(this::showLoanRequestedDialog, 1500);
                    // Replaces the plain caption set above with one in which the wallet category's
                    // display name is underlined and opens the wallet screen, logging the click
                    // first.
                    binding.caption.setText(
                            CurrencyFormatter.underlineClickable(LendingAccountDetailsUtils
                                            .getLocalizedLoanRequestedProcessText(
                                                    lendingAccountDetails, gson()),
                                    getString(FinancialAccountCategory.BRANCH_WALLET
                                            .getDisplayTextId()), new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            getAnalyticsHelper().interactions()
                                                    .logClick(screenName(),
                                                            "branch_wallet",
                                                            ElementType.TEXT_VIEW);
                                            getNavigator().openBranchWallet(getHostActivity());
                                        }
                                    }, binding.caption));
                } else {
                    binding.caption.setText(LendingAccountDetailsUtils
                            .getLocalizedLoanRequestedProcessText(lendingAccountDetails,
                                    gson()));
                }
                // Web-form auto-debit: the label follows the enrollment state. Authorized and
                // pending hide the right icon, matching onAutoDebitClicked, which does nothing for
                // those two states.
                if (LendingAccountDetailsUtils
                        .hasAutoDebitCategory(lendingAccountDetails, gson(),
                                FinancialAccountCategory.WEB_FORM)) {
                    binding.primaryLink.setVisibility(View.VISIBLE);
                    if (getSharedPreferences()
                            .getUserAccountDetails().
                            getAutoDebitEnrollment() ==
                            AutoDebitEnrollment.AUTHORIZED) {
                        binding.primaryLink.setRightIconVisibility(false);
                        binding.primaryLink.setLabel(getContext().getString(R.string.autoDebitAuthorized));

                    } else if (getSharedPreferences()
                            .getUserAccountDetails().
                            getAutoDebitEnrollment() ==
                            AutoDebitEnrollment.PENDING) {
                        binding.primaryLink.setRightIconVisibility(false);
                        binding.primaryLink.setLabel(getContext().getString(R.string.autoDebitPending));

                    } else {
                        binding.primaryLink.setLabel(getContext().getString(R.string.autoDebitSetUp));
                    }
                } else {
                    // Card-based auto-debit: shows the saved card's last four digits in the label,
                    // or hides the link when no card is stored.
                    if (getSharedPreferences().getAutoDebitCard() != null) {
                        binding.primaryLink.setVisibility(View.VISIBLE);
                        binding.primaryLink.setLabel(getContext().getString(R.string.autoDebitCard,
                                getSharedPreferences().getAutoDebitCard().getCardLastFourWithDash()));
                    } else {
                        binding.primaryLink.setVisibility(View.GONE);
                    }
                }
            } else {
                updateAutoDebitViews(lendingAccountDetails);
                // If the navigator holds a pending fragment of another class, the user is sent
                // home instead of staying on this screen; with no pending fragment nothing
                // happens.
                PendingFragment pendingFragment = getNavigator().getPendingFragment();
                if (pendingFragment != null) {
                    if (!pendingFragment.getFragmentClass().equals(this.getClass())) {
                        getNavigator().openHome(getHostActivity());
                    }
                }
            }
        }

        bindWhatsappConsent(lendingAccountDetails);
        bindEndStateBanners(lendingAccountDetails);
    }

    /**
     * Chooses the flow from the same web-form check used when binding. The web form opens only
     * when enrollment is neither pending nor authorized, and its result comes back to
     * onActivityResult under 101. Otherwise the debit card category screen opens.
     */
    private void onAutoDebitClicked(LendingAccountDetails lendingAccountDetails, View view) {
        if (LendingAccountDetailsUtils
                .hasAutoDebitCategory(lendingAccountDetails, gson(),
                        FinancialAccountCategory.WEB_FORM)) {
            AutoDebitEnrollment autoDebitEnrollment =
                    getSharedPreferences().getUserAccountDetails().getAutoDebitEnrollment();

            if (autoDebitEnrollment != AutoDebitEnrollment.PENDING &&
                    autoDebitEnrollment != AutoDebitEnrollment.AUTHORIZED) {
                getAnalyticsHelper().interactions()
                        .logClick(screenName(),
                                "auto_debit", ElementType.LINK);
                startActivityForResult(AutoDebitWebViewActivity.createIntent(getContext()),
                        101);
            }
        } else {
            getAnalyticsHelper().interactions().logClick(screenName(),
                    "auto_debit_card",
                    ElementType.LINK);
            getBranch1SupportUtility().openCategoryScreen(getHostActivity(),
                    FinancialAccountCategory.DEBIT_CARD);
        }
    }

    private void onLoanDetailsClicked(View view) {
        getAnalyticsHelper().interactions().logClick(screenName(), "loan_details", ElementType.LINK);
        getNavigator().openLoanDetails(getHostActivity(), loanOffer);
    }

    /**
     * Opens the banner's deep link, then logs a card click and the END_STATE_BANNER_SELECTED
     * event. Both share one attribute map with the banner id as type, the deep link and the screen
     * name.
     */
    private Unit onEndStateBannerClick(String deepLink, String id, String name) {
        DeepLinkRouter.openLink(getHostContext(), deepLink);
        Map<String, Object> attributes = PropertyMapper.createPropertyMap("type", id);
        attributes.put("deep_link", deepLink);
        attributes.put("screen_name", screenName());
        getAnalyticsHelper().interactions().logCardClick(screenName(),
                name,
                ElementType.CARD_VIEW, attributes);
        getAnalyticsHelper().events().logEvent(AppEvent.END_STATE_BANNER_SELECTED,
                attributes);
        return null;
    }

    /**
     * Runs 5 seconds after the opt-in footer appears; the checks skip it if the view was destroyed
     * or the fragment is no longer visible by then.
     */
    private void hideWhatsappBanner() {
        if (binding != null && isVisible()) {
            binding.footerBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Records that consent was requested so the next opt_in bind shows the confirmation footer. It
     * then broadcasts a navigation request to the WhatsApp consent screen, marked as coming from
     * the loan-applied or repayment screen.
     */
    private void onWhatsappConsentClicked(View view) {
        whatsappNotificationSent = true;
        getAnalyticsHelper().interactions().logClick(screenName(),
                "whatsapp_notification", ElementType.LAYOUT);

        Intent intent = new Intent();
        intent.setAction("co.dorrevia.core.util.Intents.intent.navigateToAppModuleScreen");
        intent.putExtra("destinationScreenName", "whatsappConsent");
        intent.putExtra("navigatedFromLoanAppliedOrRepaymentScreen", true);
        sendBroadcast(intent);
    }

    /**
     * Checks whether the first default view of the given details belongs to another screen.
     *
     * @param lendingAccountDetails latest lending account details
     * @return true if the screen needs to change
     */
    private boolean hasUnexpectedDefaultView(
            LendingAccountDetails lendingAccountDetails) {
        // An empty list keeps the screen. For example, if the first default view is named
        // loan_requested and screenName() returns loan_requested, the result is false; a first
        // view named anything else makes it true.
        List<AlbeVelData> defaultViews = lendingAccountDetails.getDefaultViews();
        return !defaultViews.isEmpty() && !defaultViews.get(0).getScreenName().equals(screenName());
    }

    private void showLoanRequestedDialog() {
        // Shows the dialog at most once per offer through a preference keyed by offer id; for
        // offer id 42 the key is loanDialogShown_42.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) &&
                !getSharedPreferences()
                        .getEntry("loanDialogShown_" + loanOffer.getId()).isSet()) {
            // A dialog kept from before is shown again unless it is already added. That early
            // return leaves the flag unset. Otherwise a new dialog is built with the message
            // resource chosen for the user's country code.
            if (processingDialog != null) {
                if (processingDialog.isAdded()) {
                    return;
                }
                processingDialog.show(getChildFragmentManager(),
                        SpotlightImageDialogFragment.class.getName());
            } else {
                processingDialog = dialogFactory.createSelectionDialog(getChildFragmentManager(),
                        R.drawable.loanProcessing, R.string.processingTitle
                        , getStringHelper().getIdentifierWithType("string",
                                R.string.processingMessage,
                                getSharedPreferences().getUserCountryCode()), R.string.processingButton);
            }
            // Marked as shown right after showing or creating, so later resumes and broadcasts for
            // the same offer do not repeat it.
            getSharedPreferences().getEntry("loanDialogShown_" + loanOffer.getId()).set("true");
        }
    }

    /**
     * Looks up tile banners stored under the loan_applied_screen key; if the binding, details,
     * map, entry or tile data is missing, the banner is left as it was.
     */
    private void bindEndStateBanners(LendingAccountDetails lendingAccountDetails) {
        if (binding == null || lendingAccountDetails == null || lendingAccountDetails.getEndStateBanners() == null) {
            return;
        }
        BralaZoInfo bralaZoInfo = lendingAccountDetails.getEndStateBanners().get(EndStateBannerScreen.loan_applied_screen.name());
        if (bralaZoInfo == null) {
            return;
        }
        BralaZoData bralaZoData = bralaZoInfo.getTileBanners();
        if (bralaZoData == null) {
            return;
        }
        BralaZoUiModel bralaZoView = EndStateBannerExtensionKt.convertToBralaZoModel(bralaZoData);
        binding.banner.setClickEventListener(this::onEndStateBannerClick);
        binding.banner.setVisibility(View.VISIBLE);
        // Tile selection reuses the click listener set just above, so both kinds of tap go through
        // onEndStateBannerClick.
        binding.banner.setTileSelectedListener(binding.banner.getClickEventListener());
        binding.banner.setBralaZoUiModel(bralaZoView);
    }

    /**
     * Builds the promotion dialog only if the invite dialog was never marked seen, promotion
     * details exist and no dialog is pending. The inviteDialog check stops repeated resumes from
     * stacking dialogs.
     */
    private void showInvitePopUp() {
        PromotionDetails promotionDetails = getSharedPreferences().getPromotionDetails();
        if (!getSharedPreferences().hasSeenInviteFriendsDialog() && promotionDetails != null && inviteDialog == null) {
            inviteDialog = dialogFactory.createPromotionDialog(getChildFragmentManager()
                    , getString(R.string.inviteTitle)
                    , promotionDetails);
        }
    }

    /**
     * Returns without changing views when the binding, account details, consent data or the
     * consent screen map is missing.
     */
    private void bindWhatsappConsent(LendingAccountDetails lendingAccountDetails) {
        UserAccountDetails userAccountDetails = getSharedPreferences().getUserAccountDetails();
        if (binding == null || userAccountDetails == null ||
                userAccountDetails.getWhatsappConsent() == null ||
                lendingAccountDetails == null ||
                lendingAccountDetails.getWhatsappConsentScreens() == null) {
            return;
        }
        WhatsAppConsent whatsAppConsent = userAccountDetails.getWhatsappConsent();

        boolean enabled = whatsAppConsent.getFeatureEnabled();
        //if feature flag is disabled
        if (!enabled) {
            return;
        }

        // Opted-in users never get the consent card. Right after tapping it here, they get a
        // footer with their phone number in place of the card, which hides itself after 5 seconds.
        if ("opt_in".equals(whatsAppConsent.getStatus())) {
            if (whatsappNotificationSent) {
                String optInNote = getString(R.string.whatsappOptInNote,
                        whatsAppConsent.getPhoneNumber());
                binding.footerBinding.title.setText(optInNote);
                binding.summaryBinding.getRoot().setVisibility(View.GONE);
                binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
                binding.footerBinding.getRoot()
                        .postDelayed(this::hideWhatsappBanner, 5000);
            }
            return;
        }

        WhatsAppScreenInfo whatsAppScreenInfo =
                lendingAccountDetails.getWhatsappConsentScreens()
                        .get(ConsentScreenType.loan_applied_screen.name());

        // The card needs both localized strings; if the entry or either string is missing, its
        // current state is kept.
        if (whatsAppScreenInfo == null ||
                whatsAppScreenInfo.getLocalizedTitle() == null ||
                whatsAppScreenInfo.getLocalizedSubTitle() == null) {
            return;
        }
        binding.summaryBinding.titleText.setText(whatsAppScreenInfo.getLocalizedTitle());
        binding.summaryBinding.subtitleText.setText(whatsAppScreenInfo.getLocalizedSubTitle());

        binding.summaryBinding.getRoot()
                .setOnClickListener(this::onWhatsappConsentClicked);
        binding.summaryBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Called when a dialog finishes. For the invite dialog, a result of 2 logs inviteFriends and
     * opens the invite-friends deep link; any other result logs noThanks and goes home. Either way
     * the invite is marked seen and the reference cleared. The processing dialog reference is also
     * dropped, so the next showLoanRequestedDialog builds a fresh one.
     */
    @Override
    public void onStatus(String key, boolean status) {
        if (inviteDialog != null) {
            if (inviteDialog.getResult() == 2) {
                getAnalyticsHelper().interactions().logAction(screenName(),
                        "inviteFriends",
                        null, EventAction.CLICKED);
                if (getHostActivity() != null) {
                    DeepLinkRouter.openLink(getHostActivity(),
                            "branch://invite-friends");
                }
            } else {
                getAnalyticsHelper().interactions().logAction(screenName(),
                        "noThanks",
                        null, EventAction.CLICKED);
                if (getHostActivity() != null) {
                    getNavigator().openHome(getHostActivity());
                }
            }
            getSharedPreferences().setInviteFriendsDialogSeen(true);
            inviteDialog = null;
        }
        if (processingDialog != null) {
            processingDialog = null;
        }
    }
}
