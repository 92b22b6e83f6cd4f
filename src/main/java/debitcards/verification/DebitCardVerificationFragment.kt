/*
 * Shows a card-verification screen where the user types a short value and ticks a consent box
 * before confirming. All visible text comes from the entry in
 * sharedPreferences.branchDebitCardAccountDetails.defaultViews whose screenName matches
 * screenName(). Each extras string is parsed by gson into LocalizedLabels or SerializedButton. The
 * confirm button's enabled state is recomputed from two flags, hasText and consentChecked, which
 * the checkbox listener and the text watcher each update. getRequestParams then supplies the
 * entered text as last_four.
 */
package debitcards.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SerializedButton
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.setMaxLength
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import ui.binding.CheckboxFormBinding
import com.google.gson.reflect.TypeToken
import analytics2.AppEvent
import co.dorrevia.debitcards.ui.BaseLabeledFragment

class DebitCardVerificationFragment :
    BaseLabeledFragment(R.layout.fragment_debit_card_verification),
    AlbeVelHost {
    companion object {
        /**
         * Caps the input at four characters, the length sent under the last_four key.
         */
        private const val MAX_CHARS = 4
    }

    private val binding by viewBinding(CheckboxFormBinding::bind)
    /**
     * Kept up to date by the text watcher so the checkbox listener can read it; it starts false
     * until the first edit.
     */
    private var hasText: Boolean = false
    /**
     * Written by the checkbox listener so the text watcher can combine it with hasText.
     */
    private var consentChecked: Boolean = false

    private fun setupView() {
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setupLabels()
        setupPrimaryButton()
    }

    private fun setupPrimaryButton() {
        with(binding.confirmButton) {
            val serializedButton =
                sharedPreferences.branchDebitCardAccountDetails.defaultViews?.find { it.screenName == screenName() }?.let {
                    gson.fromJson<SerializedButton>(
                        it.extras["primary_button"],
                        object : TypeToken<SerializedButton>() {}.type,
                    )
                }
            text = serializedButton?.labels?.localizedText
            // The listener captures the button parsed once here, so later changes to the stored
            // views are not picked up until the view is rebuilt.
            setOnClickListener { performAction(serializedButton?.action) }
        }
    }

    private fun setupLabels() {
        (activity as AppCompatActivity).supportActionBar?.run {
            // If the matching view or its toolbar_labels entry is missing, the chain yields null
            // and the title is set to null.
            title =
                sharedPreferences
                    .branchDebitCardAccountDetails
                    .defaultViews
                    ?.find {
                        it.screenName == screenName()
                    }?.let {
                        gson.fromJson<LocalizedLabels>(
                            it.extras["toolbar_labels"],
                            object : TypeToken<LocalizedLabels>() {}.type,
                        )
                    }?.localizedText
        }
        binding.agreeCheckBox.apply {
            setCheckBoxText(
                sharedPreferences
                    .branchDebitCardAccountDetails
                    .defaultViews
                    ?.find {
                        it.screenName == screenName()
                    }?.let {
                        gson.fromJson<LocalizedLabels>(
                            it.extras["consent_labels"],
                            object : TypeToken<LocalizedLabels>() {}.type,
                        )
                    }?.localizedText,
            )
            // The confirm button needs both the consent box and an entered value
            setOnCheckedChangeListener { _, isChecked ->
                binding.confirmButton.isEnabled = isChecked && hasText
                // The enable check uses the listener's isChecked argument, so storing the flag
                // afterwards does not change the result.
                consentChecked = isChecked
            }
        }
        binding.inputField.editText?.let {
            // With the four-character cap, typing a fifth digit is rejected rather than replacing
            // the value.
            it.setMaxLength(MAX_CHARS)
            it.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    override fun afterTextChanged(editable: Editable?) {
                        editable?.let {
                            // Deleting the last character sets hasText to false, which disables
                            // the button even when consent is checked.
                            hasText = editable.isNotEmpty()
                            binding.confirmButton.isEnabled = hasText && consentChecked
                        }
                    }
                },
            )
        }
        // Uses the same screen lookup as the title and consent text but reads the
        // description_labels extra.
        binding.hintText.text =
            sharedPreferences
                .branchDebitCardAccountDetails
                .defaultViews
                ?.find { it.screenName == screenName() }
                ?.let {
                    gson.fromJson<LocalizedLabels>(
                        it.extras["description_labels"],
                        object : TypeToken<LocalizedLabels>() {}.type,
                    )
                }
                ?.localizedText
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun trackScreenView() {
        super.trackScreenView()
        analyticsHelper.deviceEvents.track(AppEvent.DEBIT_CARD_ACTIVATION_STARTED)
    }

    // Sends the entered last four digits, falling back to the default params when there is no text
    override fun getRequestParams(): Map<String, String> =
        binding.inputField.text?.let { mapOf("last_four" to it) }
            ?: super<AlbeVelHost>.getRequestParams()

    /**
     * Acts as the key matched against each default view's screenName in every lookup above.
     */
    override fun screenName(): String = "branch_debit_cards_verify_card"
}
