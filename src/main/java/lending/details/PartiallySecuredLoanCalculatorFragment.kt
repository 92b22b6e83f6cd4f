/*
 * Runs a screen where the user types an investment amount, asks for a matching loan offer and then
 * continues to a configured next action carrying that offer. Every label, the minimum amount and
 * the continue action come from the first stored default view whose screenName equals this
 * screen's name, with each extras entry parsed from JSON by Gson. onViewCreated sets the labels,
 * which also sets currencySymbol, before installing listeners. Each edit reformats the amount,
 * resets the buttons and collapses any earlier offer. Fetch results arrive as Result states from
 * the view model's LiveData and either raise an error dialog or open an animated details panel.
 */
package lending.details

import analytics2.AppEvent
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics5.ElementType
import app.analytics5.propertiesOf
import app.dialog.StyledMessageDialogFragment
import app.extensions.hideKeyboard
import co.dorrevia.core.R as CoreR
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SecuredLoanInvestmentAndLoanDetails
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.show
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import co.dorrevia.lending.databinding.FragmentLoanSizeCalculatorBinding
import co.dorrevia.lending.ui.secured_loans.LoanSizeCalculatorViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import resource.Result
import java.util.HashMap
import javax.inject.Inject

class PartiallySecuredLoanCalculatorFragment :
    InjectableLoanFragment(R.layout.fragment_loan_size_calculator),
    AlbeVelHost {
    /**
     * Used both to parse extras strings into typed values and to serialize the chosen offer into
     * the continue action's extras.
     */
    @Inject
    lateinit var gson: Gson

    private val binding by viewBinding(FragmentLoanSizeCalculatorBinding::bind)
    /**
     * Set in applyLabels and read by parseInvestmentAmount, so any parse before onViewCreated
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var currencySymbol: String

    /**
     * Holds the most recently shown error dialog; showErrorDialog is the only writer.
     */
    private var activeDialog: StyledMessageDialogFragment? = null

    private val viewModel by viewModels<LoanSizeCalculatorViewModel>()

    /**
     * Computed once, on its first read in updateFetchButtonState; it is null when there are no
     * default views or none matches screenName(), and then no minimum is enforced.
     */
    private val minimumInvestmentAmount: Double? by lazy {
        sharedPreferences.lendingAccountDetails.defaultViews
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.screenName == screenName() }
            ?.let {
                // The extras value is a JSON string, so "500" parses to 500.0.
                gson.fromJson<Double>(it.extras["minimum_investment_amount"], object : TypeToken<Double>() {}.type)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpListeners because the text watcher and click handlers depend on
        // currencySymbol.
        applyLabels()
        setUpListeners()
    }

    private fun applyLabels() {
        currencySymbol = sharedPreferences.lendingAccountDetails.currencySymbol

        (activity as AppCompatActivity).supportActionBar?.title =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    // Every label below repeats this lookup with a different extras key; if no
                    // default view matches, the chain yields null and the view gets a null text.
                    // The cast assumes the host is an AppCompatActivity.
                    gson.fromJson<LocalizedLabels>(it.extras["toolbar_title"], object : TypeToken<LocalizedLabels>() {}.type)
                }
                ?.localizedText
        binding.summaryText.text =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<LocalizedLabels>(it.extras["title"], object : TypeToken<LocalizedLabels>() {}.type)
                }
                ?.localizedText
        binding.amountField.hint =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<LocalizedLabels>(it.extras["hint_text"], object : TypeToken<LocalizedLabels>() {}.type)
                }
                ?.localizedText
        binding.amountField.helperText =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<LocalizedLabels>(
                        it.extras["minimum_amount_helper_text"],
                        object : TypeToken<LocalizedLabels>() {}.type,
                    )
                }
                ?.localizedText

        binding.primaryButton.text =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<LocalizedLabels>(it.extras["continue_text"], object : TypeToken<LocalizedLabels>() {}.type)
                }
                ?.localizedText
        binding.fetchLoanOfferButton.text =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<LocalizedLabels>(
                        it.extras["fetch_loan_offer_text"],
                        object : TypeToken<LocalizedLabels>() {}.type,
                    )
                }
                ?.localizedText
    }

    /**
     * Showing grows the panel from 0 to the loan_details_height dimension, so its height is forced
     * to 0 and it is made visible first to avoid a one-frame flash at full size. Hiding shrinks
     * from the current measured height to 0. For a 240px dimension, showing animates 0→240 over
     * 300 ms.
     */
    private fun setLoanDetailsVisible(visible: Boolean) {
        val (start, end) =
            if (visible) {
                Pair(0, resources.getDimension(R.dimen.loan_details_height).toInt())
                    .also {
                        binding.loanDetailsLayout.layoutParams.height = 0
                        binding.loanDetailsLayout.show()
                    }
            } else {
                Pair(binding.loanDetailsLayout.height, 0)
            }
        ValueAnimator.ofInt(start, end).apply {
            duration = 300
            addUpdateListener(::updateLoanDetailsHeight)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) = Unit

                    // Visibility is settled only at the end, so a collapsing panel stays visible
                    // while it shrinks.
                    override fun onAnimationEnd(animation: Animator) {
                        if (visible) {
                            binding.loanDetailsLayout.show()
                        } else {
                            binding.loanDetailsLayout.hide()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationStart(animation: Animator) = Unit
                },
            )
        }.start()
    }

    private fun updateLoanDetailsHeight(animator: ValueAnimator) {
        // Changing layoutParams alone does not re-measure the view; requestLayout makes each
        // animated height take effect on screen.
        binding.loanDetailsLayout.layoutParams.height = animator.animatedValue as Int
        binding.loanDetailsLayout.requestLayout()
    }

    /**
     * Silently ignores text that does not parse; the offer itself comes back through
     * handleLoanState rather than from this call.
     */
    private fun fetchLoanOffer() {
        val investmentAmount = parseInvestmentAmount()
        if (investmentAmount == null) {
            return
        }

        // Close keyboard
        requireContext().hideKeyboard(binding.root)

        analyticsHelper.uiEventTracker.trackInteraction(
            screenName(),
            "see_my_loan_offer",
            ElementType.BUTTON,
            propertiesOf("investment_amount", investmentAmount),
        )

        viewModel.fetchLoanOfferForInvestmentAmount(investmentAmount)
    }

    /**
     * Strips the currency symbol and thousands separators before parsing, so "$1,250.50" with
     * symbol "$" gives 1250.5, while empty or non-numeric text gives null.
     */
    private fun parseInvestmentAmount() =
        binding.amountField.text
            ?.replace(currencySymbol, "")
            ?.replace(",", "")
            ?.toDoubleOrNull()

    private fun setUpListeners() {
        binding.fetchLoanOfferButton.setOnClickListener(::onFetchClick)
        binding.primaryButton.setOnClickListener(::onContinueClick)

        binding.amountField.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: return

                    val investmentAmount = parseInvestmentAmount()

                    if (investmentAmount != null) {
                        val formatted =
                            CurrencyFormatter.formatAmount(
                                currencySymbol,
                                investmentAmount,
                            )
                        // Calling setText re-enters afterTextChanged; the loop stops once the text
                        // already equals its formatted form.
                        if (text != formatted) {
                            // Format the text
                            binding.amountField.editText?.setText(formatted)
                            // Set the cursor at the end
                            binding.amountField.editText?.setSelection(formatted.length)
                        }
                    }

                    // Reached even when parsing fails; updateFetchButtonState then leaves the
                    // buttons and panel unchanged.
                    updateFetchButtonState(investmentAmount)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            },
        )
        // Bound to the view lifecycle so no state is delivered to a destroyed view.
        viewModel.getTelnoNix().observe(viewLifecycleOwner, ::handleLoanState)
    }

    /**
     * Returns without feedback if the screen has no continue_action, the amount does not parse, or
     * the view model has no offer for that amount. The offer parts are added as JSON strings to
     * the action's extras, creating the map when it is absent, before the action is performed.
     */
    private fun onContinueClicked() {
        val action =
            sharedPreferences.lendingAccountDetails.defaultViews
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<ButtonAction>(it.extras["continue_action"], object : TypeToken<ButtonAction>() {}.type)
                } ?: return
        val investmentAmount = parseInvestmentAmount() ?: return

        val loanOffer = viewModel.getLoanOffer(investmentAmount) ?: return

        if (action.extras == null) {
            action.extras = HashMap()
        }
        val extras = action.extras

        if (extras != null) {
            extras.put("investment_details", gson.toJson(loanOffer.investmentDetails))
            extras.put("loan_details", gson.toJson(loanOffer.loanDetails))
        }

        // The same property map goes to both the UI interaction tracker and the app event tracker.
        val properties =
            propertiesOf("investment_amount", investmentAmount).apply {
                put("loan_amount", loanOffer.loanDetails.loanAmount)
            }

        analyticsHelper.uiEventTracker.trackInteraction(
            screenName(),
            "continue_to_see_details",
            ElementType.BUTTON,
            properties,
        )

        analyticsHelper.appEventTracker().track(AppEvent.SECURED_LOAN_INVESTMENT_AMOUNT_ENTERED, properties)

        performAction(action)
    }

    /**
     * Empty is treated as loading. Failure shows the throwable's message, falling back to the
     * generic text, and a Success with null data is also reported as a generic error.
     */
    private fun handleLoanState(state: Result<SecuredLoanInvestmentAndLoanDetails?>) {
        when (state) {
            is Result.Empty -> showProgress(null, true)

            is Result.Failure -> {
                hideProgress()
                showErrorDialog(state.throwable.localizedMessage ?: getString(CoreR.string.generic_error_message))
            }

            is Result.Success -> {
                hideProgress()

                state.data?.let(::showLoanDetails)
                    ?: showErrorDialog(getString(CoreR.string.generic_error_message))
            }
        }
    }

    private fun showErrorDialog(message: String) {
        val dialog =
            StyledMessageDialogFragment().apply {
                // These argument keys are what the dialog reads for its title and message; the
                // fragment tag is the dialog's class name.
                arguments =
                    bundleOf(
                        "co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title" to
                            this@PartiallySecuredLoanCalculatorFragment.getString(CoreR.string.generic_error_title),
                        "co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message" to message,
                    )
            }
        activeDialog = dialog
        dialog.show(childFragmentManager, StyledMessageDialogFragment::class.java.name)
        // Each error is recorded by both the event tracker and the UI error tracker.
        eventTracker.track(EventAction.VIEWED_ERROR, screenName(), message)
        analyticsHelper.uiEventTracker().trackError(screenName(), message)
    }

    private fun updateFetchButtonState(investmentAmount: Double?) {
        if (investmentAmount == null) return
        // With a minimum of 500, entering 499 disables the button and 500 enables it; with no
        // configured minimum any positive amount enables it.
        binding.fetchLoanOfferButton.isEnabled =
            investmentAmount > 0 &&
            (minimumInvestmentAmount?.let { investmentAmount >= it } ?: true)

        // When the amount changes we need to hide the previously found loan offer
        setLoanDetailsVisible(false)
        // Reverses showLoanDetails: the continue section is hidden and the fetch button returns,
        // so an offer is only ever shown for the amount it was fetched for.
        binding.continueDetailsLayout.hide()
        binding.fetchLoanOfferButton.show()
    }

    /**
     * Fills the panel with the loan amount's localized name and its value formatted in the same
     * currency style as the input, then swaps the fetch button for the continue section.
     */
    private fun showLoanDetails(loanDetails: SecuredLoanInvestmentAndLoanDetails) {
        val loanAmount = loanDetails.loanDetails.loanAmount

        binding.infoText.text = loanAmount.name.localizedText
        binding.noteText.text =
            CurrencyFormatter.formatAmount(
                currencySymbol,
                loanAmount.amount.toDouble(),
            )

        setLoanDetailsVisible(true)
        binding.continueDetailsLayout.show()
        binding.fetchLoanOfferButton.hide()
    }

    private fun onFetchClick(@Suppress("UNUSED_PARAMETER") view: View) {
        fetchLoanOffer()
    }

    private fun onContinueClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onContinueClicked()
    }

    /**
     * Acts both as the key for matching default views and as the screen name in every analytics
     * call.
     */
    override fun screenName(): String = "partially_secured_loan_calculator"

    companion object
}
