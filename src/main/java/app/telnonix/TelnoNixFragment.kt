/*
 * Reads stored loan offers out of the lending account extras in shared preferences and shows them
 * in a picker with per-offer button styling, footer and promo nudge, then routes the submit click
 * by offer type. loadOffers fills telnoNix, offersByAmount, offersArray and selectedOfferIndex in
 * onCreate; onViewCreated binds the picker; onResume reloads when the eligible offer's currency
 * differs from the account, leaves for the loan screen when no offers exist, and may post a
 * one-time animation dialog. onStatus settles whichever dialog or survey is pending, and onRefresh
 * opens a survey or goes straight to onboarding. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.telnonix

import app.analytics5.AttributeKey
import app.analytics5.ElementType
import app.analytics5.propertiesOf
import app.analytics5.toPropertyMap
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.StatusListener
import co.dorrevia.core.data.model.BranchProPrimerDetails
import co.dorrevia.core.data.model.DropOffReason
import co.dorrevia.core.data.model.Experiment
import co.dorrevia.core.data.model.fromExtras
import co.dorrevia.core.data.model.hasNoExtras
import co.dorrevia.core.data.model.LoanOffer
import co.dorrevia.core.data.model.LoanOffer.LoanOfferType
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.ui.RefreshListener
import co.dorrevia.core.util.DeviceInfoProvider
import co.dorrevia.core.util.ExperimentChecker
import co.dorrevia.core.util.ScreenFactory
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.loadImage
import co.dorrevia.core.util.setTextOrHide
import co.dorrevia.core.util.show
import co.dorrevia.lending.ui.loan_offers.LoanOfferPickerView
import co.dorrevia.lending.ui.loan_offers.TelnoNixViewModel
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.binding.TelnoNixBinding
import app.dialog.LottieAnimationDialogFragment
import analytics2.AppEvent
import java.util.Date
import javax.inject.Inject
import lending.R
import app.deeplink.ThemeIds
import app.model.LoanOfferGroups
import lending.navigation.LendingNavigator
import app.dialog2.DialogLauncher
import app.dialog2.PickerDialogFragment
import resource.Result
import app.survey.SurveyBottomSheetHandler

/**
 * Acts as listener for three callbacks: status results (onStatus), refresh requests (onRefresh)
 * and picker selection changes (onOfferSelected).
 */
class TelnoNixFragment :
    HiltFragment(), StatusListener, RefreshListener, LoanOfferPickerView.OnOfferSelectedListener {

    private var binding: TelnoNixBinding? = null

    private var growAnimationDialog: LottieAnimationDialogFragment? = null

    /**
     * Decoded offer list from the extras; null when the key is absent, and null or empty makes
     * onResume navigate away to the loan screen.
     */
    private var telnoNix: List<LoanOffer>? = null

    /**
     * Offers grouped by principal amount, so a click can hand every offer that shares the chosen
     * amount to the loan terms screen.
     */
    private var offersByAmount: HashMap<Float, List<LoanOffer>>? = null

    /**
     * The grouped offers in picker order; bound into the picker and searched for the eligible
     * offer.
     */
    private var offersArray: Array<LoanOffer>? = null

    private var telnoNixId: String? = null

    /**
     * Latest reward text from the view model, cached so a later click can forward it as the
     * screenViewId argument.
     */
    private var rewardsText: String? = null

    /**
     * Initial picker position from the extras, 0 when the key is absent.
     */
    private var selectedOfferIndex = 0

    @Inject lateinit var deviceUtility: DeviceInfoProvider

    @Inject lateinit var experimentsUtility: ExperimentChecker

    @Inject lateinit var dialogFragmentUtility: ScreenFactory

    @Inject lateinit var lendingTracker: DialogLauncher

    @Inject lateinit var lendingSurveyHelper: SurveyBottomSheetHandler

    @Inject lateinit var lendingNavigator: LendingNavigator

    private val viewModel
    by viewModels<TelnoNixViewModel>()

    /**
     * Set by onRefresh when a survey is shown; while non-null, the next onStatus call is treated
     * as that survey's answer.
     */
    private var surveyFragment: PickerDialogFragment? = null

    /**
     * True only in the treatment group and only until showGrowAnimation sets the seen flag, so the
     * animation is offered once while that preference persists.
     */
    private fun shouldAnimateGrowWithBranch(): Boolean {
        return experimentsUtility.isInGroup(
            Experiment.GROW_WITH_BRANCH_ANIMATION,
            Experiment.Group.GROW_WITH_BRANCH_ANIMATION_TREATMENT
        ) && !sharedPreferences().hasSeenGrowWithBranchAnimation()
    }

    private fun showGrowAnimation() {
        // The dialog runs 500 ms after onResume, by which time the fragment may be paused;
        // skipping here leaves the seen flag unset, so the next onResume can schedule it again.
        if (isResumed) {
            growAnimationDialog =
                dialogFragmentUtility.createInfoDialog(
                    childFragmentManager,
                    getString(R.string.grow_animation_title),
                    getString(R.string.grow_animation_message),
                    ThemeIds.themePrimary,
                    true
                )
            // Tracking and the seen flag happen only when the factory returned a dialog; a null
            // result leaves the flag false.
            growAnimationDialog?.let {
                eventTracker.track(EventAction.VIEWED, screenName(), "grow_with_branch_animation")

                analyticsHelper.screenTracker.trackElementView(screenName(), "grow_with_branch_animation")

                // Set grow animation shown flag to true
                sharedPreferences().setGrowWithBranchAnimationSeen(true)
            }
        }
    }

    private fun bindFooter(offer: LoanOffer) {
        // With a footer the container is shown, the icon is loaded only when both icon and context
        // exist, the title falls back to the default string, and the early return skips the hide
        // below.
        offer.loanOfferFooter?.let { offerFooter ->
            getBinding().offersContainer.show()

            offerFooter.icon?.let {
                context?.let { context ->
                    getBinding().icon.loadImage(it, context)
                }
            }

            getBinding().title.text = offerFooter.text ?: getString(R.string.loan_offers_footer)

            return
        }

        // The offer has no footer, so the footer view is hidden.
        getBinding().offersContainer.hide()
    }

    private fun bindOfferDetails(offer: LoanOffer) {
        // Does nothing once the view is destroyed; bindFooter's getBinding calls are safe here
        // because binding was checked non-null.
        binding?.let { binding ->
            bindFooter(offer)

            // Each offer type sets its own button text and colours, and salary loans fall back to
            // a default label when the offer has no action text.
            when (offer.loanOfferType) {
                LoanOfferType.BRANCH_PRO_SALARY_LOAN -> {
                    with (binding.submitButton) {
                        text = offer.branchPro?.actionText ?: context.getString(R.string.salary_loan_learn_more)
                        setTextColor(ContextCompat.getColor(context, R.color.colorAccentText))
                        backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorAccentBackground)
                    }

                    binding.subtitle.text = offer.branchPro?.descriptionText
                }

                LoanOfferType.PARTIALLY_SECURED_LOANS -> {
                    with (binding.submitButton) {
                        text = offer.branchPro?.actionText ?: context.getString(R.string.apply_secured_loan)
                        setTextColor(ContextCompat.getColor(context, R.color.colorTextOnButton))
                        backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorButtonBackground)
                    }
                }

                else -> {
                    with (binding.submitButton) {
                        text = getString(R.string.loan_offers_continue)
                        setTextColor(ContextCompat.getColor(context, R.color.colorTextOnButton))
                        backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorButtonBackground)
                    }

                    binding.subtitle.text = getString(R.string.loan_offers_subtitle)
                }
            }

            // Hiding the container when there is no nudge stops a previously selected offer's
            // nudge from staying visible.
            offer.promoCodeOffer?.promoOfferNudge?.let {
                binding.footerText.text = it
                binding.footerContainer.show()
            } ?: run {
                binding.footerContainer.hide()
            }
        }
    }

    /**
     * When the list key is absent, offersByAmount and offersArray are not reassigned and keep
     * whatever values they already hold.
     */
    private fun loadOffers() {
        val accountDetails = sharedPreferences().lendingAccountDetails
        telnoNixId = accountDetails.fromExtras<String>(gson(), LOAN_OFFERS_ID, object : TypeToken<String>() {})
        telnoNix =
            accountDetails.fromExtras<List<LoanOffer>>(
                gson(),
                LOAN_OFFERS,
                object : TypeToken<List<LoanOffer>>() {}
            )
        // A missing index decodes to null and the elvis turns it into 0, selecting the first
        // offer.
        selectedOfferIndex =
            accountDetails.fromExtras<Int>(
                gson(),
                SELECTED_OFFER_INDEX,
                object : TypeToken<Int>() {}
            ) ?: 0

        telnoNix?.let {
            LoanOfferGroups(it).let { groups ->
                offersByAmount = groups.offersByAmount
                offersArray = groups.offers.toTypedArray()
            }
        }
    }

    private fun findEligibleOffer(): LoanOffer? {
        // Returns the first offer of type ELIGIBLE, or null when the array is null or holds none.
        return offersArray?.find { it.loanOfferType == LoanOfferType.ELIGIBLE }
    }

    private fun openPrimer(activity: Activity, branchProPrimerDetails: BranchProPrimerDetails) {
        // The primer details travel as a JSON string under this extras key to the web view screen.
        val extras = Bundle()
        extras.putString(
            "co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment.detail",
            gson().toJson(branchProPrimerDetails)
        )
        flowNavigator().openWebView(activity, extras)
    }

    private fun openPrimerPdf(branchProPrimerDetails: BranchProPrimerDetails) {
        // Opens the primer's application URL with its redirection string in the branch pro web
        // view, bypassing the primer screen.
        lendingNavigator.navigateToBranchProWeb(
            requireContext(),
            branchProPrimerDetails.applicationUrl,
            branchProPrimerDetails.redirectionString,
            "pdf",
            null,
            null,
            true
        )
    }

    private fun openOfferDocuments(context: Context, offer: LoanOffer, screenViewId: String?) {
        // Example: a selected offer with principal 5000f passes every offer in
        // offersByAmount[5000f]; nothing opens if the map is null or has no entry for that amount.
        offersByAmount
            ?.let { offerMap ->
                offerMap[offer.amountPrincipal]?.let { offers ->
                    navigator().navigateToLoanTerms(
                        context,
                        gson(),
                        offers,
                        telnoNixId,
                        screenViewId
                    )
                }
            }
    }

    private fun observeViewModel() {
        // Empty shows the progress indicator; Success and Failure both hide it, then either open
        // account setup or show a generic error toast.
        viewModel.accountDetails.observe(
            viewLifecycleOwner,
            Observer {
                when(it) {
                    is Result.Empty -> showDefaultProgress()
                    is Result.Success -> {
                        hideProgress()

                        flowNavigator().openAccountSetup(requireActivity())
                    }
                    is Result.Failure -> {
                        hideProgress()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.genericErrorMessage),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )

        // The text is cached before display so onOfferButtonClicked can forward it even though the
        // view only shows or hides it.
        viewModel.rewardText.observe(
            viewLifecycleOwner,
            Observer {
                rewardsText = it
                with(getBinding().pickerFooter.textView) {
                    setTextOrHide(it)
                }
            }
        )
    }

    private fun onOfferButtonClicked(buttonView: View) {
        // The offer comes from the picker's current selection, not from selectedOfferIndex, so it
        // reflects the user's latest choice.
        val offer = getBinding().offerPicker.selectedLoanOffer
        when (offer?.loanOfferType) {
            LoanOfferType.BRANCH_PRO_SALARY_LOAN -> {
                val properties = propertiesOf("loan_product_sku", offer.id)
                properties.put("loan_amount", offer.amountPrincipal)

                analyticsHelper.interactionTracker.trackElementClick(
                    screenName(),
                    "learn_more",
                    ElementType.BUTTON,
                    properties
                )

                // Without primer details the application starts directly through the view model;
                // otherwise the experiment picks between the PDF view and the primer screen.
                val primerDetails = offer.branchPro.primer
                if (primerDetails == null) {
                    viewModel.startBranchProApplication()
                } else {
                    if (experimentsUtility.isInGroup(Experiment.BRANCH_PRO_SKIP_PRIMER_SCREEN,
                            Experiment.Group.BRANCH_PRO_SKIP_PRIMER_SCREEN_TREATMENT)) {
                        openPrimerPdf(primerDetails)
                    } else {
                        openPrimer(requireActivity(), primerDetails)
                    }
                }
            }

            LoanOfferType.PARTIALLY_SECURED_LOANS -> {
                val properties = propertiesOf("loan_product_sku", offer.id)

                analyticsHelper.interactionTracker.trackElementClick(
                    screenName(),
                    "apply_for_branch_plus",
                    ElementType.BUTTON,
                    properties
                )
                analyticsHelper.eventLogger.logEvent(AppEvent.SECURED_LOAN_APPLY_FOR_BRANCH_PLUS, properties)

                // When there is no host activity no navigation happens, but both analytics calls
                // above have already run.
                hostActivity()?.let {
                    navigator().handleButtonAction(
                        it,
                        offer.buttonAction
                    )
                }
            }

            else -> {
                openOfferDocuments(buttonView.context, offer, rewardsText)
            }
        }

        // Logged after every branch, so each click counts as an application start whatever the
        // offer type.
        analyticsHelper.eventLogger.logEvent(
            AppEvent.LOAN_APPLICATION_STARTED,
            propertiesOf("loan_principal", offer.amountPrincipal)
        )
    }

    /**
     * Compares the currency of the first eligible offer with the currency
     * of the user's financial account.
     *
     * @return true if an eligible offer exists and its currency does not
     * match the user's account currency, otherwise false
     */
    private fun hasCurrencyMismatch(): Boolean {
        // The elvis return means no eligible offer yields false; e.g. an eligible offer with a
        // currency while the account currency is null yields true.
        val actualCurrency = findEligibleOffer()?.currency ?: return false
        val localCurrency = sharedPreferences().userAccountDetails?.financialAccount?.accountCurrency

        return actualCurrency != localCurrency
    }

    override fun onOfferSelected(loanOffer: LoanOffer, index: Int) {
        // The selection is tracked with two property maps; the second adds loan_amount to the SKU.
        analyticsHelper.interactionTracker.trackSelectionFull(
            screenName = screenName(),
            selectionName = "loan_offer",
            selectedValue = loanOffer.amountPrincipal.toString(),
            selectedIndex = index,
            propertyMap = propertiesOf("loan_product_sku", loanOffer.id),
            propertyMapWithPrefix = propertiesOf("loan_product_sku", loanOffer.id).apply {
                put("loan_amount", loanOffer.amountPrincipal)
            }
        )

        bindOfferDetails(loanOffer)
    }

    override fun onStatus(event: String, isCanceled: Boolean) {
        // A pending grow dialog is always logged as canceled and cleared, whatever isCanceled
        // says; this block and the survey block can both run in one call.
        growAnimationDialog?.let {

            analyticsHelper.interactionTracker.trackEvent(
                screenName = screenName(),
                elementName = "grow_with_branch_animation",
                eventAction = EventAction.CANCELED
            )
            growAnimationDialog = null
        }

        surveyFragment?.let {

            // The answer value and display name are read from the survey's current selection, and
            // onboarding opens only when the survey was not canceled.
            val barVal = surveyFragment?.selectedValue?.value
            val surveyOption = surveyFragment?.selectedValue?.displayName

            lendingSurveyHelper.trackAnswer(isCanceled, barVal, surveyOption, screenName())

            if (!isCanceled) {
                flowNavigator().openOnboarding(requireActivity())
            }

            surveyFragment = null
        }
    }

    override fun trackScreenViewed() {
        // hasBranchProOffer is set as a side effect of the map below; offerIds is null when no
        // offers were loaded.
        var hasBranchProOffer = false

        val offerIds = telnoNix?.map { loanOffer ->
            if (loanOffer.loanOfferType == LoanOfferType.BRANCH_PRO_SALARY_LOAN) {
                hasBranchProOffer = true
            }

            loanOffer.id
        }

        eventTracker.track(EventAction.VIEWED, screenName(), Property("loan_product_skus", offerIds))

        val properties = listOf(
            Property("loan_product_skus", offerIds),
            Property("saw_branch_pro_offer", hasBranchProOffer)
        )

        analyticsHelper.screenTracker.trackScreenView(
            screen_name = screenName(),
            properties = properties.toPropertyMap()
        )

        analyticsHelper.eventLogger.logEvent(AppEvent.LOAN_OFFERS_VIEWED, propertiesOf("saw_branch_pro_offer", hasBranchProOffer))

        // Records the current time as the last date the offers were viewed.
        analyticsHelper.setAttribute(AttributeKey.VIEWED_LOAN_OFFERS_LAST_DATE, Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here makes the offers available before onViewCreated binds the picker.
        loadOffers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TelnoNixBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the views; bindOfferDetails then does nothing, while
        // getBinding would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Reload the stored offers when their currency no longer matches the account.
        val needsOfferSync = hasCurrencyMismatch()

        if (needsOfferSync) {
            loadOffers()

            if (!telnoNix.isNullOrEmpty()) {
                getBinding().offerPicker.bind(offersArray, deviceUtility, selectedOfferIndex)
            }
        }


        // With no offers the user is sent to the loan screen; otherwise the picker's current offer
        // is rebound and the animation may be scheduled.
        if (telnoNix.isNullOrEmpty()) {
            navigator().navigateToMyLoan(hostActivity())
        } else {
            bindOfferDetails(getBinding().offerPicker.selectedLoanOffer)

            if (shouldAnimateGrowWithBranch()) {
                scheduleGrowAnimation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment so picker changes reach onOfferSelected.
        getBinding().offerPicker.addSelectionListener(this)

        // The result arrives through the rewardText observer set up in observeViewModel.
        viewModel.fetchRewardText()

        // The picker is bound only when offers exist; onResume handles the empty case by
        // navigating away.
        offersArray?.let {
            if (it.isNotEmpty()) {
                getBinding().offerPicker.bind(offersArray, deviceUtility, selectedOfferIndex)
            }
        }

        getBinding().submitButton.setOnClickListener {
            onOfferButtonClicked(it)
        }

        observeViewModel()
    }

    /**
     * Always reports this screen as selected.
     */
    override fun isSelected(): Boolean {
        return true
    }

    override fun screenName(): String {
        return "loan_offers"
    }

    override fun onRefresh() {
        val accountDetails = sharedPreferences().lendingAccountDetails
        val gson = gson()
        var dropOffReason: DropOffReason? = null

        // The reason is read only from the first default view's extras, and only when extras exist
        // and contain the key; the value is cast to a JsonElement before decoding.
        if (!accountDetails.hasNoExtras() && accountDetails.defaultViews[0].extras.containsKey("drop_off_reason")) {
            val reasonJson = accountDetails.defaultViews[0].extras["drop_off_reason"]
            val reasonType = object : TypeToken<DropOffReason>() {}.type
            dropOffReason = gson.fromJson(reasonJson as JsonElement, reasonType)
        }

        // A null survey means nothing was shown, so onboarding opens at once; otherwise onboarding
        // waits for onStatus and a non-canceled answer.
        surveyFragment = lendingSurveyHelper.showSurvey(
            requireContext(),
            childFragmentManager,
            dropOffReason
        )

        if (surveyFragment == null) {
            flowNavigator().openOnboarding(requireActivity())
        }
    }

    /**
     * Shows the grow animation after a 500 ms delay.
     */
    private fun scheduleGrowAnimation() {
        // Delays the dialog by 500 ms; showGrowAnimation rechecks isResumed when it runs.
        postDelayed2({
            showGrowAnimation()
        }, 500)
    }

    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    private fun getBinding(): TelnoNixBinding = binding!!

    /**
     * Returns the string resource id of the loan offers title, not an index.
     */
    override fun getSelectedIndex2(): Int {
        return R.string.loan_offers_title
    }

    /**
     * Extras keys that loadOffers decodes from the lending account details.
     */
    companion object {
        private const val LOAN_OFFERS_ID = "loan_offers_id"
        private const val LOAN_OFFERS = "loan_offers"
        private const val SELECTED_OFFER_INDEX = "selected_offer_index"
    }
}
