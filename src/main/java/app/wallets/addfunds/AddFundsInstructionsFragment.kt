/*
 * Shows the deposit instructions screen. On view creation it reads title, description, paybill
 * number, payment instructions and a link action from the default view whose screen name matches
 * screenName(), plus the account number from the user's account details. Each value is optional: a
 * missing one leaves its view unchanged or sets an empty description, and its click handler does
 * nothing. Tapping the paybill or account stack copies that value with a toast, and only the
 * paybill tap also records an element click.
 */
package app.wallets.addfunds

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.analytics5.ElementType
import app.binding3.AddFundsBinding
import com.melvavo.branch.branch_demo_android.R
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabel
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.ClipboardUtils.copyText
import co.dorrevia.core.util.viewBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddFundsInstructionsFragment : BaseScreenFragment(R.layout.add_funds_instructions),
    AlbeVelHost {

    /**
     * Decodes each JSON extra into its typed value in getExtraValue; being lateinit, reading it
     * before injection throws.
     */
    @Inject
    lateinit var gson: Gson

    private val binding by viewBinding(AddFundsBinding::bind)

    private fun populateViews() {
        // The cast throws if the fragment has no activity or the activity is not an
        // AppCompatActivity.
        val activity = activity as AppCompatActivity
        val actionBar = activity.supportActionBar

        actionBar?.title =
            sharedPreferences.walletAccountDetails.getExtraValue<String>(gson, screenName(), "title")
        val description =
            sharedPreferences.walletAccountDetails.getExtraValue<String>(gson, screenName(), "description")
        // Decoded as Int, so the extra must be a JSON number; it is shown as its decimal string.
        val paybillNumber =
            sharedPreferences.walletAccountDetails.getExtraValue<Int>(gson, screenName(), "paybill_number")
        val instructions =
            sharedPreferences.walletAccountDetails.getExtraValue<List<LocalizedLabel>>(gson, screenName(), "payment_instructions")
        val action =
            sharedPreferences.walletAccountDetails.getExtraValue<ButtonAction>(gson, screenName(), "link_action")

        val accountNumber = sharedPreferences.userAccountDetails?.financialAccount?.accountNumber

        // Only the first instruction label is used; its text is split into lines and passed to
        // appendNumberedList with the value 4.
        instructions?.firstOrNull()?.let {
            binding.headerText.text = CurrencyFormatter.appendNumberedList(SpannableStringBuilder(), splitLines(it.text), 4)
        }
        // A missing paybill number passes null to setDescription.
        binding.secondInstructionStack.setDescription(
            paybillNumber?.toString()
        )
        binding.firstInstructionStack.setDescription(accountNumber)

        // Without a description, the footer keeps its layout text.
        description?.let {
            binding.footerText.text = it
        }
        // The listener is always set; a tap does nothing when no link action was found.
        binding.linkView.setOnClickListener {
            action?.let {
                performAction(it)
            }
        }
        binding.secondInstructionStack.setOnClickListener {
            paybillNumber?.toString()?.let {
                copyToClipboard(
                    "Pay Bill Number",
                    text = it,
                    message = getString(R.string.paybill_copied)
                )
                // Recorded only when a paybill number exists, and whether or not the copy
                // succeeded; account number taps record nothing.
                analyticsHelper.uiEventTracker.trackElementClick(screenName(),"mpesa_pay_bill_number", ElementType.LAYOUT)
            }
        }
        binding.firstInstructionStack.setOnClickListener {
            accountNumber?.let {
                copyToClipboard(
                    "Account Number",
                    text = it,
                    message = getString(R.string.account_number_copied)
                )
            }
        }
    }

    // Reads the extra stored under the given key in the default view that belongs to the given screen.
    private inline fun <reified T> WalletAccountDetails.getExtraValue(gson: Gson, screenName: String, key: String): T? {
        // Returns null when there are no default views at all.
        if (defaultViews.isNullOrEmpty()) return null
        // If several views share the screen name, the first one wins.
        val view = defaultViews.firstOrNull { it.screenName == screenName } ?: return null
        // A missing key gives a null JsonElement, for which Gson returns null; the TypeToken
        // subclass keeps the reified T, so List<LocalizedLabel> keeps its element type.
        return gson.fromJson(view.extras[key] as JsonElement?, object : TypeToken<T>() {}.type)
    }

    private fun splitLines(inputString: String): List<String> {
        // A blank string yields no lines; otherwise "a\nb" gives ["a", "b"] and "a\n" gives ["a",
        // ""].
        return if (inputString.isBlank()) {
            emptyList()
        } else {
            inputString.split("\n")
        }
    }

    fun copyToClipboard(subject: String, text: String, message: String) {
        // The toast appears only when copyText reports success.
        if (copyText(context, subject, text)) {
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view, and with it the binding, already exists.
        populateViews()
    }

    /**
     * This name selects the matching default view and tags every analytics call from the screen.
     */
    override fun screenName(): String = "wallets_deposit_start"
}
