/*
 * Shows an active loan's overview and starts repayment for it. A collector started in onCreate
 * passes each ActiveLoanState from the view model to handleViewState, which picks a normal, late
 * or defaulted layout. Each layout stores the loan details, rebuilds the payment handler if it is
 * flagged, and binds the overview card and pay button. startPayment chooses a payment path from
 * the repayment category; the debit card path may first wait for a sync, and a broadcast resumes
 * it. Two receivers, registered in onCreate and unregistered in onDestroy, refetch the details or
 * continue the pending payment.
 */
package activeloan

import app.binding.OverviewBinding
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.shortcut.ShortcutStyle
import app.loan.ActiveLoanDetails
import app.loan.RepaymentCategory
import co.dorrevia.core.data.model.LateFeeCaptions
import co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService
import co.dorrevia.core.util.PaymentUiFactory
import co.dorrevia.core.util.SyncController
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.setTextOrHide
import co.dorrevia.core.util.show
import co.dorrevia.lending.ui.active_loan.ActiveLoanViewModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.deeplink.R
import app.analytics5.ElementType
import app.analytics5.putProperty
import app.base.StatusListener
import analytics2.AppEvent
import app.dialog2.BaseBottomSheet

class ActiveLoanFragment : HiltActiveLoanFragment(), StatusListener {


    // MARK: Conforming to FlexCardAdapter contract
    override fun getSelectedIndex2(): Int =
        R.string.active_loan_title

    /**
     * A null name makes startPayment skip click tracking; the shortcut handlers pass an empty
     * string instead.
     */
    override fun screenName(): String? = viewModel.getActiveLoanScreenName()

    override fun isSelected() = true


    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * the fragment.
     */
    private val viewModel: ActiveLoanViewModel by viewModels()

    @Inject
    lateinit var repaymentViewUtility: PaymentUiFactory

    @Inject
    lateinit var dataSyncManager: SyncController

    @Inject
    lateinit var gson: Gson

    /**
     * Non-null only between onCreateView and onDestroyView; safeBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: OverviewBinding? = null
    private val safeBinding
        get() = binding!!


    // Currently shown payment sheet and list sheet
    private var paymentHandler: BaseBottomSheet? = null
    /**
     * One instance is reused for both list types; onStatus clears it so the next open builds a new
     * one.
     */
    private var bottomSheet: ActiveLoanBottomSheetView? = null
    /**
     * Set by setLoanDetails from any loaded state; startPayment and buildListArguments read it and
     * would throw before the first such state, which is why the pay button is only bound after it
     * is set.
     */
    private lateinit var activeLoanDetails: ActiveLoanDetails

    /**
     * Flags whether we're waiting for background sync to complete so that we can
     * launch the debit card activity afterwards.
     */
    private var awaitingSync = false
    /**
     * Raised by onActivityResult and consumed by the next loaded state through
     * refreshPaymentHandlerIfNeeded.
     */
    private var refreshPaymentHandler = false
    /**
     * Raised from the fragment arguments in onCreate; setLoanDetails consumes it once, on the
     * first details to arrive.
     */
    private var startRepaymentOnLoad = false
    /**
     * Kept so that each late-loan render can cancel the previous captions collector before
     * starting another one.
     */
    private var lateFeeCaptionsJob: Job? = null

    /**
     * Any lending-details broadcast triggers a refetch, which reaches the UI again through
     * uiState.
     */
    private val detailsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.fetchLendingAccountDetails(false)
        }
    }
    /**
     * Progress is always hidden, but the payment continues only if startDebitCardPayment left
     * awaitingSync raised.
     */
    private val debitCardsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideProgress()
            if (awaitingSync) launchWalletPayment()
        }
    }

    /**
     * The charge view is kept as paymentHandler, so onStatus can drop it later.
     */
    private fun launchPaymentInstructions() {
        paymentHandler = repaymentViewUtility.createChargeView(
            context, childFragmentManager, activeLoanDetails.activeLoan
        )
    }

    private fun launchWalletPayment() {
        // Cleared before navigating so that a later debit-cards broadcast does not open the
        // activity again.
        awaitingSync = false
        navigator.navigateToRepaymentAccountActivity(context, activeLoanDetails.activeLoan)
    }

    /**
     * Refreshes the payment handler, as we need to toggle between a bottom sheet view and a dialog.
     */
    private fun refreshPaymentHandler() {
        // With overlay permission the payment view is built on the host activity; without it the
        // charge view is used. For example, permission granted while another screen was open gives
        // a payment view at the next loaded state.
        paymentHandler = if (Settings.canDrawOverlays(context)) {
            repaymentViewUtility.createPaymentView(
                hostActivity(), childFragmentManager, activeLoanDetails.activeLoan
            )
        } else {
            repaymentViewUtility.createChargeView(
                context, childFragmentManager, activeLoanDetails.activeLoan
            )
        }
    }

    /**
     * Determines if we're the fragment that should open panels.
     *
     * @return false after navigating to the loan screen when the current fragment config belongs to
     * another fragment, otherwise true.
     */
    private fun ensureDialogOwnership(): Boolean {
        // A null config means no other screen has a claim, so the method falls through and returns
        // true.
        navigator.buildFragmentConfig()?.apply {
            if (fragmentClass != ActiveLoanFragment::class.java) {
                navigator.navigateToMyLoan(hostActivity())
                return false
            }
        }
        return true
    }

    private fun setLoanDetails(loan: ActiveLoanDetails) {
        // Stored before the pending repayment runs, because startPayment reads these details.
        activeLoanDetails = loan
        if (startRepaymentOnLoad) {
            startPayment()
            // Reset after the call, so a later state with the same flag state does not start a
            // second payment.
            startRepaymentOnLoad = false
        }
    }

    private fun bindPayButton() = safeBinding.actionButton.setOnClickListener {
        startPayment()
    }

    /**
     * Fills the card from a details model built with the current context and adds the schedule and
     * transactions shortcuts. Each shortcut logs a link click before opening its list.
     */
    private fun bindOverviewCard(loan: ActiveLoanDetails) = safeBinding.overviewCard.apply {
        bindOverview(ActiveLoanFormattingKt.toDetailsModel(loan.activeLoan, requireContext()))

        addShortcut(
            getString(R.string.active_loan_schedule),
            R.drawable.scheduleIcon,
            null, false, ShortcutStyle.PRIMARY
        ) {
            analyticsHelper.uiEventTracker.trackElementClick(screenName().orEmpty(), "Repayment Schedule", ElementType.LINK)
            showListBottomSheet(ActiveLoanListType.ACTIVE_LOAN_SCHEDULE_LIST)
        }

        addShortcut(
            getString(R.string.active_loan_transactions),
            R.drawable.transactionsIcon,
            null, false, ShortcutStyle.SECONDARY
        ) {
            analyticsHelper.uiEventTracker.trackElementClick(screenName().orEmpty(), "Loan Transactions", ElementType.LINK)
            showListBottomSheet(ActiveLoanListType.ACTIVE_LOAN_TRANSACTION_LIST)
        }

        safeBinding.actionButton.setOnClickListener { startPayment() }

    }

    private fun showListBottomSheet(listType: ActiveLoanListType) {
        // The arguments are replaced on every open, so the same sheet shows whichever list was
        // last requested under the class-name tag.
        if (bottomSheet == null) bottomSheet = ActiveLoanBottomSheetView()
        bottomSheet?.arguments = buildListArguments(listType)
        bottomSheet?.show(childFragmentManager, ActiveLoanBottomSheetView::class.java.name)
    }

    /**
     * The defaulted layout: details and handler first, then the defaulted tint, footer and body,
     * and an HTML-formatted late-payment text.
     */
    private fun showDelinquentLoan(loan: ActiveLoanDetails) {
        setLoanDetails(loan)
        refreshPaymentHandlerIfNeeded()

        ImageViewCompat.setImageTintList(
            safeBinding.imageView,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.defaultedLoanTint))
        )
        safeBinding.footerLayout.show()
        safeBinding.bodyLayout.visibility = View.VISIBLE
        safeBinding.headerText.text = getString(R.string.defaulted_loan_header)
        safeBinding.footer.textView.setTextOrHide(loan.repaymentRewardText)
        // The string resource is parsed as HTML, so its markup becomes styled text.
        safeBinding.bodyText.text = Html.fromHtml(getString(R.string.defaulted_loan_late_payment))
        safeBinding.actionLabel.text = getString(R.string.defaulted_loan_action)
        bindOverviewCard(loan)
        bindPayButton()
    }

    private fun bindLateFeeCaptions(captions: LateFeeCaptions?) {
        // Non-null captions hide the footer. The body is then hidden when there are no
        // grace-period captions, or else shows the primary text and fills footerText with the
        // additional text. Null captions leave the body alone and show the footer.
        captions?.apply {
            safeBinding.footerLayout.hide()
            val graceCaptions = gracePeriodCaptions
            if (graceCaptions == null) {
                safeBinding.bodyLayout.hide()
            } else {
                safeBinding.bodyLayout.show()
                val headerText = gracePeriodCaptions?.primaryText?.localizedText
                val bodyText = gracePeriodCaptions?.additionalText?.localizedText
                safeBinding.bodyText.setTextOrHide(headerText, true)
                safeBinding.footerText.setTextOrHide(bodyText, true)
            }
        } ?: safeBinding.footerLayout.show()
    }

    /**
     * The late layout requests captions and then binds whatever the captions flow emits while the
     * fragment is started.
     */
    private fun showLateLoanView(loan: ActiveLoanDetails) {
        setLoanDetails(loan)
        refreshPaymentHandlerIfNeeded()

        ImageViewCompat.setImageTintList(
            safeBinding.imageView,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.lateLoanTint))
        )
        safeBinding.bodyLayout.visibility = View.VISIBLE
        safeBinding.headerText.text = getString(R.string.late_loan_header)
        viewModel.fetchLateFeeCaptions(sharedPreferences())
        // Cancelling before relaunching keeps one collector even when several late states arrive
        // in a row.
        lateFeeCaptionsJob?.cancel()
        lateFeeCaptionsJob = lifecycleScope.launch {
            viewModel.lateFeeCaptions.flowWithLifecycle(lifecycle).collect {
                bindLateFeeCaptions(it)
            }
        }

        safeBinding.actionLabel.text = getString(R.string.late_loan_action)
        bindOverviewCard(loan)
        bindPayButton()
    }

    private fun handleViewState(state: ActiveLoanState) {
        // Only Idle shows progress; every other state hides it. Loading checks panel ownership and
        // may navigate to the loan screen.
        when (state) {
            is ActiveLoanState.Idle -> {
                showDefaultProgress()
            }
            is ActiveLoanState.Loaded -> {
                hideProgress()
                showRewardsOnly(state.activeLoanDetails)
            }
            is ActiveLoanState.Loading -> {
                hideProgress()
                ensureDialogOwnership()
            }
            is ActiveLoanState.LateLoan -> {
                hideProgress()
                showLateLoanView(state.activeLoanDetails)
            }
            is ActiveLoanState.DefaultedLoan -> {
                hideProgress()
                showDelinquentLoan(state.activeLoanDetails)
            }
            is ActiveLoanState.Failure -> {
                hideProgress()
                showErrorMessage(R.string.generic_error)
            }
        }
    }

    /**
     * The default layout hides the body and keeps the current tint; only the reward footer and
     * card are bound.
     */
    private fun showRewardsOnly(loan: ActiveLoanDetails) {
        setLoanDetails(loan)
        refreshPaymentHandlerIfNeeded()
        safeBinding.bodyLayout.visibility = View.GONE
        safeBinding.footer.textView.setTextOrHide(loan.repaymentRewardText)
        bindOverviewCard(loan)
        bindPayButton()
    }

    private fun refreshPaymentHandlerIfNeeded() {
        if (refreshPaymentHandler) refreshPaymentHandler()
        // Cleared whether or not a rebuild ran, so each activity result causes at most one
        // rebuild.
        refreshPaymentHandler = false
    }

    /**
     * Builds the sheet's arguments: the list type's name, a title, and the matching list
     * serialized to JSON with Gson. Any type other than the schedule list gets the transactions.
     */
    private fun buildListArguments(listType: ActiveLoanListType) = Bundle().apply {
        putString("co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.listType", listType.name)
        when (listType) {
            ActiveLoanListType.ACTIVE_LOAN_SCHEDULE_LIST -> {
                putString("extra_title", getString(R.string.repayment_schedule_title))
                putString(
                    "co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.scheduledRepayments",
                    gson.toJson(activeLoanDetails.activeLoan.scheduledRepayments)
                )
            }
            else -> {
                putString("extra_title", getString(R.string.loan_transactions_title))
                putString(
                    "co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.transactions",
                    gson.toJson(activeLoanDetails.activeLoan.transactions)
                )
            }
        }
    }

    private fun startPayment() {
        // The click is tracked only with a non-null screen name, while the initiation event with
        // the loan id is always logged.
        screenName()?.let {
            analyticsHelper.uiEventTracker.trackElementClick(it, "make_payment", ElementType.BUTTON)
        }
        analyticsHelper.appEventTracker.trackAppEvent(
            AppEvent.REPAYMENT_INSTALLMENT_INITIATED,
            putProperty("loan_id", activeLoanDetails.activeLoan.id)
        )
        // Categories not listed fall to the generic error. Cash and mobile push open the same
        // activity as wallet but leave awaitingSync untouched.
        when (activeLoanDetails.repaymentCategory) {
            RepaymentCategory.DEBIT_CARD -> startDebitCardPayment()
            RepaymentCategory.WEB_FORM -> startWebFormPayment()
            RepaymentCategory.CASH -> startCashPayment()
            RepaymentCategory.MOBILE_PUSH_PAYMENT -> startMobilePushPayment()
            RepaymentCategory.MOBILE_MONEY_TOOLKIT -> startMobileMoneyPayment()
            RepaymentCategory.WALLET -> launchWalletPayment()
            RepaymentCategory.PAYMENT_INSTRUCTIONS -> launchPaymentInstructions()
            else -> showErrorMessage(R.string.generic_error)
        }
    }

    private fun startDebitCardPayment() {
        // When the sync status is already SYNCED the wallet flow opens at once. Otherwise progress
        // is shown and awaitingSync is raised, and debitCardsReceiver continues when its broadcast
        // arrives.
        if (SyncController.SyncStatus.SYNCED == dataSyncManager.currentStatus) {
            launchWalletPayment()
        } else {
            showDefaultProgress()
            awaitingSync = true
            dataSyncManager.clearLocation()
        }
    }

    private fun startWebFormPayment() {
        navigator.navigateToRepaymentFlow(hostActivity(), activeLoanDetails.activeLoan)
    }

    private fun startCashPayment() {
        navigator.navigateToRepaymentAccountActivity(context, activeLoanDetails.activeLoan)
    }

    private fun startMobilePushPayment() {
        navigator.navigateToRepaymentAccountActivity(context, activeLoanDetails.activeLoan)
    }

    private fun startMobileMoneyPayment() {
        // Built on the host activity regardless of overlay permission, unlike
        // refreshPaymentHandler.
        paymentHandler = repaymentViewUtility.createPaymentView(
            hostActivity(), childFragmentManager, activeLoanDetails.activeLoan
        )
    }

    /**
     * The tag and flag are ignored; both sheet references are dropped on any status callback.
     */
    override fun onStatus(tag: String, isEnabled: Boolean) {
        if (paymentHandler != null) paymentHandler = null
        bottomSheet = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 10 flag the payment handler for a rebuild.
        if (requestCode == 10) {
            refreshPaymentHandler = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle on the fragment lifecycle collects only while the fragment is
            // started and resumes on restart.
            viewModel.uiState.flowWithLifecycle(lifecycle).collect {
                handleViewState(it)
            }
        }
        // Registered here and unregistered in onDestroy, so broadcasts are received for the
        // fragment's whole life, including while it is stopped.
        registerReceiver3(detailsReceiver, IntentFilter("co.dorrevia.core.util.Intents.intent.lendingDetailsUpdated"))
        registerReceiver3(debitCardsReceiver, IntentFilter("co.dorrevia.core.util.Intents.intent.debitCardsUpdated"))
        // An "action" argument equal to "start_repayment" starts a payment as soon as the first
        // details load.
        if ("start_repayment" == arguments?.getString("action")) startRepaymentOnLoad = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the themed inflater from onGetLayoutInflater.
        binding = OverviewBinding.inflate(inflater, container, false)
        return safeBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver3(detailsReceiver)
        unregisterReceiver3(debitCardsReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so that the views of a destroyed view hierarchy are not kept.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Inflate views with the active loan theme
        val wrapper = ContextThemeWrapper(hostActivity(), q8.R.style.ActiveLoanTheme)
        // Cloning the inflater applies the theme to every view this fragment inflates.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(wrapper)
    }


    override fun onResume() {
        super.onResume()
        // Refetches every time the screen resumes, with the method's default argument, unlike the
        // receiver's false.
        viewModel.fetchLendingAccountDetails()

    }

    override fun onStart() {
        super.onStart()
        // stop the SIM toolkit overlay while this screen is shown
        requireActivity().stopService(Intent(context, SimToolkitOverlayService::class.java))

    }

}
