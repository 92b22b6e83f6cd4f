/*
 * Renders a withdrawal confirmation screen entirely from the view model's uiState: toolbar title,
 * description, an optional card of values, a rewards line, a primary button, a return link and
 * conditional alerts. populateViews runs on each view creation and writes the primary button label
 * several times in sequence, so the last matching step wins: the branch and share choice first,
 * then the bank name, then setupAlerts. Both clicks log an analytics event and then pass the
 * chosen button's action to performAction. Card labels are bound through bindCardLabel, which
 * supplies uiState fields as tracking data. The companion builds the argument Bundle that carries
 * these fields as one JSON string.
 */
package app.wallet.transfer

import app.analytics5.ElementType
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SerializedCardWithValues
import co.dorrevia.core.ui.CardWithValues
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.LabelViewBinder
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.setTextOrHide
import co.dorrevia.core.util.show
import co.dorrevia.core.util.viewBinding
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount.BeneficiaryAccountType
import co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirmViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWithdrawalNativeConfirmBinding
import javax.inject.Inject
import mapper.AlertMapper
import com.melvavo.branch.branch_demo_android.R as StylesR
import com.melvavo.branch.branch_demo_android.R

/**
 * Native implementation of the confirm screen
 */
@AndroidEntryPoint
class WithdrawalNativeConfirmFragment :
        HiltInjectableLayoutFragment(R.layout.fragment_withdrawal_native_confirm), AlbeVelHost{
    private val binding by viewBinding(FragmentWithdrawalNativeConfirmBinding::bind)
    private val viewModel by viewModels<WithdrawalNativeConfirmViewModel>()
    @Inject lateinit var gson: Gson
    /**
     * Kept so populateViews builds the card at most once per view; it is cleared in onDestroyView
     * because it belongs to that view.
     */
    private var cardView: CardWithValues? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a recreated view would see a non-null cardView, skip building the
        // card and leave the new stub unused.
        cardView = null
    }

    override fun screenName(): String {
        // The same name is reported with both click events, so it also identifies this screen in
        // analytics.
        return viewModel.uiState.screenName
    }

    /**
     * Built fresh for every card label that is bound; any value may be null when uiState lacks
     * that field.
     */
    private fun buildTrackingData(): Map<String, String?> {
        val data = HashMap<String, String?>()
        data.putAll(
            mapOf(
                "amount" to viewModel.uiState.amount,
                "account_number" to viewModel.uiState.accountNumber,
                "bank_name" to viewModel.uiState.bankName,
                "account_owner_name" to viewModel.uiState.accountOwnerName,
                "reward_text" to viewModel.uiState.rewardText,
                "phone_number" to viewModel.uiState.phoneNumber,
                "account_name" to viewModel.uiState.accountName,
                "account_bank" to viewModel.uiState.accountBank,
                "customer_narration" to viewModel.uiState.customer_narration
            )
        )

        return data
    }

    private fun populateViews() {

        (activity as AppCompatActivity).supportActionBar?.title = viewModel.uiState.toolbarTitle
        binding.label.text = viewModel.uiState.description?.localizedText
        binding.button.text = viewModel.uiState.primaryButton?.labels?.localizedText


        if (viewModel.uiState.cardWithValues != null) {
            val values: SerializedCardWithValues? = viewModel.uiState.cardWithValues
            // Do nothing if card is already set up
            if (values?.cardValues != null && cardView == null) {
                cardView = CardWithValues.fromStub(binding.stub)
                cardView?.visibility = View.VISIBLE
                cardView?.setValues(
                    viewModel.uiState.cardWithValues,
                    ::bindCardLabel
                )

                cardView?.elevation = resources.getDimension(StylesR.dimen.card_elevation)
                cardView?.radius = resources.getDimension(StylesR.dimen.card_radius)
                cardView?.strokeWidth = resources.getDimension(StylesR.dimen.card_stroke_width).toInt()
            }
        }

        // Treats null and "" the same way, so setTextOrHide receives null in both cases.
        val rewardsText = if(viewModel.uiState.rewardText != null && viewModel.uiState.rewardText!!.isNotEmpty()
        ) viewModel.uiState.rewardText else null
        binding.rewardsTextView.rewardsText.setTextOrHide(rewardsText)

        // Non-branch users get the share button's label when a share button exists; otherwise the
        // primary label is used, falling back to confirm_button_text. onConfirmClick picks the
        // action the same way, so the label and the action must stay in step.
        viewModel.uiState.isBranchUser.let { isBranch->
            if(isBranch){
                binding.button.text = viewModel.uiState.primaryButton?.labels?.localizedText
                    ?: getString(R.string.confirm_button_text)
            } else {
                binding.button.text = if(viewModel.uiState.shareButton != null){
                    viewModel.uiState.shareButton?.labels?.localizedText
                        ?: getString(R.string.confirm_button_text)
                }else{
                    viewModel.uiState.primaryButton?.labels?.localizedText
                        ?: getString(R.string.confirm_button_text)
                }
            }
        }

        binding.button.setOnClickListener { onConfirmClick(it) }

        val linkButton = binding.linkView
        linkButton.setLabel(viewModel.uiState.secondaryButton?.labels?.localizedText ?: getString(R.string.return_to_wallet_home))
        binding.linkView.setOnClickListener { onReturnClick(it) }

        // A non-blank bank name replaces the label chosen above, formatting it into
        // confirm_bank_transfer; a blank name such as "  " leaves that label in place.
        val bankName = viewModel.uiState.bankName
        if (bankName != null && bankName.isNotBlank()) {
            binding.button.text = getString(R.string.confirm_bank_transfer, bankName)
        }

        // Runs last because it can overwrite the button text again.
        setupAlerts()
    }

    /**
     * If the fragment has no context, the label is left unbound.
     */
    private fun bindCardLabel(view: TextView, labels: LocalizedLabels) {
        context?.let {
            LabelViewBinder.applyLocalizedLabel(
                it,
                view,
                labels,
                buildTrackingData(),
                sharedPreferences.allFinancialAccounts
            )
        }
    }

    private fun onConfirmClick(v: View) {
        analyticsHelper.clickTracker.trackElementClick(screenName(), "Confirm Button", ElementType.BUTTON)


        // Mirrors the label choice in populateViews: branch users use the primary action, others
        // use the share action when a share button exists.
        val action = if(viewModel.uiState.isBranchUser){
            viewModel.uiState.primaryButton?.action
        } else {
            if(viewModel.uiState.shareButton != null){
                viewModel.uiState.shareButton?.action
            } else {
                viewModel.uiState.primaryButton?.action
            }
        }

        performAction(action)
    }

    private fun onReturnClick(v: View) {
        analyticsHelper.clickTracker.trackElementClick(
            screenName(),
            "Return To Wallet",
            ElementType.BUTTON
        )

        // A missing secondary button gives a null action, which is passed to performAction
        // unchanged.
        val action = viewModel.uiState.secondaryButton?.action
        performAction(action)
    }

    private fun setupAlerts() {
        val isBranch = viewModel.uiState.isBranchUser

        // Only two combinations do anything: a non-branch user sending to BRANCH_BANK, or a branch
        // user sending to MPESA. Any other combination leaves both alert views in whatever state
        // the layout gave them.
        if(!isBranch && viewModel.uiState.accountType == BeneficiaryAccountType.BRANCH_BANK) {
            val bankName = viewModel.uiState.bankName
            if (bankName != null && bankName.isNotBlank()) {
                // For the BRANCH_BANK case this overrides the confirm_bank_transfer label set
                // earlier, as long as the bank name is non-blank.
                binding.button.text = getString(R.string.withdraw_bank_action)
            }

            viewModel.uiState.topAlert?.let { alert ->
                binding.topAlertView.setAlert(AlertMapper.toUiModel(alert))
                binding.topAlertView.show()
            } ?: binding.topAlertView.hide()
        } else if (viewModel.uiState.isBranchUser && viewModel.uiState.accountType == BeneficiaryAccountType.MPESA) {

            // Tapping the bottom alert runs the branch button's action, not the primary or share
            // action.
            viewModel.uiState.bottomAlert?.let { alert ->
                binding.bottomAlertView.setAlert(AlertMapper.toUiModel(alert))
                binding.bottomAlertView.setOnAlertClicked {
                    performAction(viewModel.uiState.branchButton?.action)
                }
                binding.bottomAlertView.show()
            } ?: binding.bottomAlertView.hide()
        }
    }

    companion object  {
        /**
         * Keys from additionalData are copied onto extras and replace any entries with the same
         * name. A missing value becomes "". is_branch_user comes from "branch_user" through
         * parseBoolean, so "TRUE" gives true, while a missing value or "yes" gives false. For
         * example, additionalData holding only amount "50" yields amount "50", is_branch_user
         * false and every other field "".
         */
        fun buildArguments(
            screenName: String?,
            extras: Map<String, JsonElement>,
            additionalData: Map<String, String>
        ): Bundle {
            val allExtras = extras.toMutableMap().apply {
                putAll(
                    mapOf(
                        "screen_name" to JsonPrimitive(screenName ?: ""),
                        "is_branch_user" to JsonPrimitive(java.lang.Boolean.parseBoolean(additionalData["branch_user"])),
                        "account_type" to JsonPrimitive(additionalData["account_type"] ?: ""),
                        "amount" to JsonPrimitive(additionalData["amount"] ?: ""),
                        "account_number" to JsonPrimitive(additionalData["account_number"] ?: ""),
                        "bank_name" to JsonPrimitive(additionalData["bank_name"] ?: ""),
                        "account_owner_name" to JsonPrimitive(additionalData["account_owner_name"] ?: ""),
                        "reward_text" to JsonPrimitive(additionalData["reward_text"] ?: ""),
                        "phone_number" to JsonPrimitive(additionalData["phone_number"] ?: ""),
                        "account_name" to JsonPrimitive(additionalData["account_name"] ?: ""),
                        "customer_narration" to JsonPrimitive(additionalData["customer_narration"] ?: ""),
                        "account_bank" to JsonPrimitive(additionalData["account_bank"] ?: "")
                    )
                )
            }
            // The Bundle holds a single string under this key: the map as JSON, read back with Gson.
            return bundleOf(
                "co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirm.extras" to com.google.gson.Gson().toJson(allExtras)
            )
        }
    }
}
