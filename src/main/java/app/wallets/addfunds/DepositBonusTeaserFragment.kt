/*
 * Shows a deposit bonus teaser screen whose texts and button action come from the stored wallet
 * account details. The entry in defaultViews whose screenName matches this fragment's holds JSON
 * under the keys title, bonus, headline, details, button_text and button_action. onViewCreated
 * binds the views first and then observes the view model's results. A click navigates, asks the
 * view model to post an API action, or opens a link externally, and posted results drive the
 * progress indicator, a follow-up action or an error message.
 */
package app.wallets.addfunds

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.api.ApiException
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.AlbeVelData
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.DeepLinkRouter
import co.dorrevia.wallets.ui.add_funds.AddFundsViewModel
import com.google.gson.reflect.TypeToken
import app.binding3.ScrollFormBinding
import resource.Result

class DepositBonusTeaserFragment() : BaseFragment(), AlbeVelHost {

    /**
     * Serves as the key for finding this screen's entry in defaultViews, so changing it cuts the
     * screen off from its stored texts.
     */
    override fun screenName(): String = "wallets_deposit_bonus_teaser"
    private val viewModel: AddFundsViewModel by viewModels()
    private lateinit var binding: ScrollFormBinding

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getResults().observe(viewLifecycleOwner) { state ->
            handleViewState(state)
        }
    }

    /**
     * Empty is treated as loading, and Success hands its ButtonAction to performAction, the same
     * path a NAVIGATE click takes.
     */
    private fun handleViewState(state: Result<ButtonAction>) {
        when (state) {
            is  Result.Empty -> {
                // Show loading
                showDefaultProgress()
            }
            is Result.Success -> {
                hideProgress()
                // Handle success
                performAction(state.data)
            }
            is Result.Failure -> {
                // Handle error
                hideProgress()
                val throwable = state.throwable
                // Only an ApiException has its own message shown; any other throwable gets the
                // generic error string.
                if (throwable is ApiException) {
                    onMessage(throwable.localizedMessage)

                } else {
                    showErrorMessage(R.string.generic_error)
                }
            }
        }
    }

    private fun bindViews() {
        (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
            val walletAccountDetails: WalletAccountDetails = viewModel.getWalletAccountDetails()
            val defaultViews: List<AlbeVelData>? = walletAccountDetails.defaultViews
            // Each lookup gives null when defaultViews is null or empty, when no entry matches
            // screenName(), or when the extra is missing, and the target text is then set to null.
            val labels: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) null else defaultViews
                .firstOrNull { it.screenName == screenName() }
                ?.let { gson().fromJson<LocalizedLabels>(it.extras["title"], object : TypeToken<LocalizedLabels>() {}.type) }
            actionBar.title = labels?.localizedText
        }
        val walletAccountDetails: WalletAccountDetails = viewModel.getWalletAccountDetails()
        val defaultViews: List<AlbeVelData>? = walletAccountDetails.defaultViews
        val labels: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) null else defaultViews
            .firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels>(it.extras["bonus"], object : TypeToken<LocalizedLabels>() {}.type) }
        binding.titleText.text = labels?.localizedText

        // This block and the ones after it repeat the same lookup, differing only in the extras
        // key and the view they fill.
        val helperViews: List<AlbeVelData>? = viewModel.getWalletAccountDetails().defaultViews
        val helperLabels: LocalizedLabels? = if (helperViews.isNullOrEmpty()) null else helperViews
            .firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels>(it.extras["headline"], object : TypeToken<LocalizedLabels>() {}.type) }
        binding.helperText.text = helperLabels?.localizedText

        val messageViews: List<AlbeVelData>? = viewModel.getWalletAccountDetails().defaultViews
        val messageText: LocalizedLabels? = if (messageViews.isNullOrEmpty()) null else messageViews
            .firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels>(it.extras["details"], object : TypeToken<LocalizedLabels>() {}.type) }
        binding.messageText.text = messageText?.localizedText

        val buttonTextViews: List<AlbeVelData>? = viewModel.getWalletAccountDetails().defaultViews
        val buttonActionLocalizedLabels: LocalizedLabels? = if (buttonTextViews.isNullOrEmpty()) null else buttonTextViews
            .firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels>(it.extras["button_text"], object : TypeToken<LocalizedLabels>() {}.type) }
        binding.submitButton.text = buttonActionLocalizedLabels?.localizedText

        val buttonActionViews: List<AlbeVelData>? = viewModel.getWalletAccountDetails().defaultViews
        // Parsed once at bind time and captured by the click listener, so later changes to the
        // stored details don't reach the button until views are bound again.
        val buttonAction: ButtonAction? = if (buttonActionViews.isNullOrEmpty()) null else buttonActionViews
            .firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<ButtonAction>(it.extras["button_action"], object : TypeToken<ButtonAction>() {}.type) }
        binding.submitButton.setOnClickListener {
            handleButtonClick(buttonAction,it)
        }
    }

    /**
     * A null action makes the click do nothing; API starts a post whose outcome arrives through
     * the observed results, and any name other than NAVIGATE or API opens buttonAction.link.
     */
    private fun handleButtonClick(buttonAction: ButtonAction?, view: View) {
        if (buttonAction != null) {
            when (buttonAction.name) {
                ButtonAction.ActionName.NAVIGATE -> {
                    performAction(buttonAction)
                }
                ButtonAction.ActionName.API -> {
                    viewModel.performPostApiAction(buttonAction)
                }
                else -> {
                    //Route to destination externally
                    DeepLinkRouter.openLink(context, buttonAction.link)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a lateinit field, so bindViews must run only after this, which onViewCreated
        // ensures.
        binding = ScrollFormBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need the binding from onCreateView, and observing starts only once the button
        // handler is set.
        bindViews()
        observeViewModel()
    }

}
