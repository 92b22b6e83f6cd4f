/*
 * Shows a PIN entry screen configured by fragment arguments that hold JSON text, built by toBundle
 * from JsonElement extras and parsed back with the injected Gson. onViewCreated sets the toolbar
 * title, then setupLayout styles the PinEntryLayout and registers this fragment as its PinHandler,
 * so a finished PIN reaches onPasscodeEntered and runs the configured completion action. Errors
 * from onMessage show at once and are cleared after a delay.
 */
package app.base.hilt

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.analytics5.ElementType
import app.base.ErrorListener
import app.extensions.BundleExtensionsKt.getLocalizedLabelFromBundle
import app.ui.binding2.PinEntryBinding
import com.melvavo.branch.branch_demo_android.R
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.ui.pin.PinEntryLayout
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.DeepLinkRouter
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.viewBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class PinEntryFragment() : HiltFragment(R.layout.fragment_pin_entry), AlbeVelHost, PinEntryLayout.PinHandler,
    ErrorListener {

    override fun screenName() = "pin_entry"

    private val binding by viewBinding(PinEntryBinding::bind)

    @Inject
    lateinit var gson: Gson

    /**
     * Reads the PIN from the layout at call time, so getLabel substitutes whatever has been typed
     * so far.
     */
    override fun getRequestParams() = mapOf("pin" to binding.pinEntryLayout.pin)

    /**
     * Fills variables in the localized label from the action params plus the request params; on a
     * duplicate key the request params win, since the right-hand map of + overrides the left.
     */
    protected open fun getLabel(key: String): String? = CurrencyFormatter.replaceVariables(
        getLocalizedLabelFromBundle(gson, arguments, key),
        actionHandler.getActionParams() + requestParams
    )

    open fun setupLayout() {
        binding.pinEntryLayout.setLayoutColor(R.color.pin_layout_color)
        binding.pinEntryLayout.setTextColor(R.color.pin_text_color)
        binding.pinEntryLayout.setForgotPinTextColor(R.color.forgot_pin_text_color)
        binding.pinEntryLayout.setPinBorderColors(R.color.pin_border_primary, R.color.pin_border_secondary)

        // With no caption the description is made INVISIBLE rather than GONE, so it still takes
        // its space in the layout.
        val captionLabels = getLabel(caption_labels)
        if (captionLabels != null) {
            binding.pinEntryLayout.setDescription(null, null, View.VISIBLE)
            binding.pinEntryLayout.setDescriptionText(captionLabels)
        } else {
            binding.pinEntryLayout.setDescription(null, null, View.INVISIBLE)
        }

        binding.pinEntryLayout.setErrorText(getLabel(pin_error_message_labels))

        // Only a parsed true shows the PIN in plain text; a missing argument or the string "null"
        // parses to null and keeps it hidden.
        binding.pinEntryLayout.setPinVisible(
            gson.fromJson<Boolean?>(arguments?.getString(pin_plain_text), object : TypeToken<Boolean>() {}.type) == true)

        val action = gson.fromJson<ButtonAction?>(arguments?.getString(forgot_pin_action), object : TypeToken<ButtonAction>() {}.type)
        // The forgot-PIN link shows when an action is configured or the visible flag is true; with
        // the flag alone, a click falls back to the deep link in onForgotPinClick.
        if (action != null || gson.fromJson<Boolean?>(arguments?.getString(forgot_pin_visible), object : TypeToken<Boolean>() {}.type) == true) {
            binding.pinEntryLayout.setForgotPin(
                View.VISIBLE,
                action?.text,
            ) { onForgotPinClick(action, it) }
        } else {
            binding.pinEntryLayout.setForgotPin(View.INVISIBLE, null, null)
        }
        binding.pinEntryLayout.setPinHandler(this)
    }

    companion object {

        const val pin_plain_text = "PinEntryFragment.pin_plain_text"
        const val forgot_pin_visible = "PinEntryFragment.forgot_pin_visible"
        const val forgot_pin_action = "PinEntryFragment.forgot_pin_action"
        const val toolbar_labels = "PinEntryFragment.toolbar_labels"
        const val caption_labels = "PinEntryFragment.caption_labels"

        const val pin_error_message_labels = "PinEntryFragment.pin_error_message_labels"

        const val pin_complete_action = "PinEntryFragment.pin_complete_action"

        /**
         * Each value is stored as JSON text; a missing key becomes the string "null", because
         * toString on a null reference returns that, and Gson later parses it back to null.
         */
        fun toBundle(extras: Map<String, JsonElement>) = bundleOf(
            pin_plain_text to extras["pin_plain_text"].toString(),
            forgot_pin_visible to extras["forgot_pin_visible"].toString(),
            forgot_pin_action to extras["forgot_pin_action"].toString(),
            toolbar_labels to extras["toolbar_labels"].toString(),
            caption_labels to extras["caption_labels"].toString(),
            pin_error_message_labels to extras["pin_error_message_labels"].toString(),
            pin_complete_action to extras["pin_complete_action"].toString()
        )
    }

    /**
     * Logs the click under the action text, or "forgot_pin" when there is no action, before
     * acting.
     */
    private fun onForgotPinClick(action: ButtonAction?, view: View) {
        analyticsHelper.uiEventTracker.trackElementClick(
            screenName(),
            action?.text ?: "forgot_pin",
            ElementType.TEXT_VIEW
        )
        // Without a configured action, fall back to the customer care deep link
        if (action == null) DeepLinkRouter.openLink(view.context, "branch://customer-care") else performAction(action)
    }

    override fun onMessage(message: CharSequence?): Boolean {
        // The reset block runs later, after the error set below has been on screen, and clears
        // both the error and the digits so the user can retry.
        binding.pinEntryLayout.runDelayed(1000) {
            binding.pinEntryLayout.isInTemporaryErrorState = true
            binding.pinEntryLayout.clearPinError()
            binding.pinEntryLayout.clearPin()
        }
        binding.pinEntryLayout.setPinError(R.color.pin_error_color)
        binding.pinEntryLayout.setErrorText(message ?: getString(R.string.generic_error_message))
        binding.pinEntryLayout.fadeInError(null)

        return true
    }

    /**
     * Sets the toolbar title before setupLayout; the host must be an AppCompatActivity or the cast
     * throws, and with no support action bar the title is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title =
            getLabel(toolbar_labels)
        setupLayout()
    }

    override fun onPasscodeEntered(pin: String) {

        val action = gson.fromJson<ButtonAction?>(arguments?.getString(pin_complete_action), object : TypeToken<ButtonAction>() {}.type)
        performAction(action)
    }

    override fun onPinDigitEntered() {}

    override fun onThrowable(throwable: Throwable?) = ErrorListener.ListenerHelper.showError(this, throwable)
}
