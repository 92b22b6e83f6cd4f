/*
 * Shows a loan extension offer screen driven by the view model's state stream, and turns each
 * button tap into an analytics event followed by a view-model call or a jump to the lending
 * screen. onCreate must create the binding before state collection starts, because every render
 * helper writes to it. Each new state goes through renderState, which picks one show or handle
 * helper. These helpers share showLoading and setButtonsEnabled to switch between the progress
 * bar, the content and the buttons. An error hides the offer and rewires the decline button, so
 * later taps on it go to backToMyLoan.
 */
package co.dorrevia.loanextension.presentation

import app.analytics5.ElementType
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.common.WindowStyleKt
import databinding.LoanExtensionBinding
import app.deeplink.DeepLinkIntents
import com.melvavo.branch.branch_demo_android.R
import kotlinx.coroutines.launch
import app.constants.StringIds

class LoanExtensionActivity : LoanExtensionHiltActivity() {
    /**
     * viewModels() scopes the instance to this activity, so it and its loaded offer outlive
     * configuration changes.
     */
    private val viewModelDelegate: LoanExtensionViewModel by viewModels()
    private lateinit var binding: LoanExtensionBinding

    private val viewModel: LoanExtensionViewModel
        get() = viewModelDelegate

    override fun screenName(): String = "loan_extension"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before inflation, so the inflated views take their attributes from
        // it.
        setTheme(R.style.Theme_Ds1)
        binding = LoanExtensionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowStyleKt.setLightStatusBar(this)

        // flowWithLifecycle collects only while the activity is at least STARTED. Because uiState
        // is a StateFlow, the latest state is rendered again after each restart.
        lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(lifecycle).collect { renderState(it) }
        }

        binding.acceptButton.setOnClickListener { acceptExtensionOffer() }
        binding.declineButton.setOnClickListener { declineExtensionOffer() }
    }

    private fun acceptExtensionOffer() {
        // trackClick disables both buttons first, so a second tap cannot send another accept until
        // a later state enables them again.
        trackClick("accept_extension_offer")
        viewModel.acceptExtensionOffer()
    }

    private fun declineExtensionOffer() {
        trackClick("decline_extension_offer")
        openMyLoan()
    }

    private fun backToMyLoan() {
        trackClick("back_to_my_loan")
        openMyLoan()
    }

    /**
     * The spinner is hidden and both buttons are disabled before the deep link starts, so nothing
     * on this screen reacts while the lending screen opens.
     */
    private fun openMyLoan() {
        showLoading(false)
        setButtonsEnabled(false)
        val intent = DeepLinkIntents.INSTANCE.getLendingIntent(this)
        startActivity(intent)
    }

    private fun trackClick(elementId: String) {
        setButtonsEnabled(false)
        analyticsHelper.commonProperties.trackElementClick(
            screen_name = screenName(),
            subject = elementId,
            element_type = ElementType.BUTTON,
        )
    }

    private fun handleError(state: LoanExtensionState.Failure) {
        showLoading(false)
        setButtonsEnabled(true)
        // The error text becomes the analytics subject, so the event carries the same message the
        // user sees.
        analyticsHelper.commonProperties.trackScreenDetailed(
            screen_name = screenName(),
            subject = state.errorMessage,
        )
        showErrorMessage(state.errorMessage)
    }

    private fun handleInvalidOffer(state: LoanExtensionState.InvalidOffer) {
        showLoading(false)
        setButtonsEnabled(true)
        eventTracker.track(EventAction.VIEWED, screenName(), "invalid_extension_offer")
        showErrorMessage(state.message)
    }

    private fun showLoading() {
        showLoading(true)
    }

    private fun showOffer(state: LoanExtensionState.Loaded) {
        showLoading(false)
        setButtonsEnabled(true)

        // Inside run, the offer's properties are read directly, and each one fills its matching
        // text view.
        state.offer.run {
            binding.descriptionText.setText(description)
            binding.extensionFeeText.setText(displayExtensionFee)
            binding.newDueDateText.setText(newDueDate)
            binding.amountDueText.setText(displayAmountDue)
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        binding.declineButton.isEnabled = enabled
        binding.acceptButton.isEnabled = enabled
    }

    private fun showLoading(show: Boolean) {
        // The spinner and the content always have opposite visibility, so exactly one of them is
        // shown.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showErrorMessage(message: String) {
        showLoading(false)
        setButtonsEnabled(true)
        // Only the decline button stays visible, relabelled and rebound below, as the way out of
        // an error.
        binding.offerHeaderLayout.visibility = View.GONE
        binding.offerDetailsLayout.visibility = View.GONE
        binding.acceptButton.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.descriptionText.text = message
        binding.declineButton.text = getString(StringIds.stringResId)
        // Swapping the listener means taps now log back_to_my_loan instead of
        // decline_extension_offer. Both still end in openMyLoan.
        binding.declineButton.setOnClickListener { backToMyLoan() }
    }

    private fun renderState(state: LoanExtensionState) {
        // Each state maps to exactly one helper. For example, Failure re-enables the buttons and
        // shows its message, and Loaded fills the four offer fields.
        when (state) {
            LoanExtensionState.Idle    -> showLoading()
            is LoanExtensionState.Loaded  -> showOffer(state)
            is LoanExtensionState.InvalidOffer -> handleInvalidOffer(state)
            LoanExtensionState.Loading -> openMyLoan()
            is LoanExtensionState.Failure -> handleError(state)
        }
    }
}
