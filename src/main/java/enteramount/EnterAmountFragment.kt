/*
 * This fragment shows an amount-entry form built from JSON text that ArgsFactory.create stores in
 * the arguments bundle. Once the view exists, populateViews decodes those strings with gson into
 * field, button and reward-badge models. It then binds hints, the helper link, length limits,
 * badge colors and listeners. Every edit of the amount runs validateAmount, which either shows the
 * client validation error or enables the confirm button and refreshes the badge. Confirm logs an
 * analytics click and runs the primary button's action, while getRequestParams reports the entered
 * amount and narration.
 */
package enteramount

import com.melvavo.branch.branch_demo_android.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import app.analytics5.ElementType
import app.icons.UiIconRegistry
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.ui.AccountFieldInput
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.viewBinding
import co.dorrevia.feature.airtimedata.model.ActionWrapper
import co.dorrevia.feature.airtimedata.model.v2.screenextras.RewardBadgeData
import app.binding3.NestedFormBinding
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * A screen where the user can enter an amount.
 *
 * ### Expected screen extras
 * * {@see ArgsFactory.create()}
 */
class EnterAmountFragment : HiltFragmentBase(R.layout.fragment_enter_amount),
  AlbeVelHost {

  private val binding by viewBinding(NestedFormBinding::bind)

  /**
   * These hold the decoded screen extras and stay null until populateViews runs, or when an extra
   * decodes to null.
   */
  private var amountField: AccountField? = null
  private var narrationField: AccountField? = null
  private var primaryButton: ActionWrapper? = null
  private var rewardBadge: RewardBadgeData? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    populateViews()
  }

  /**
   * The !! throws if there are no arguments or if create was given a null screenName.
   */
  override fun screenName(): String =
    arguments?.getString(EXTRA_SCREEN_NAME)!!

  /**
   * Populate the view hierarchy with data from the screen's extras.
   */
  private fun populateViews() {
    (activity as AppCompatActivity).supportActionBar?.title = arguments?.let {
      // Extras are stored as JSON text, so a quoted string decodes to its bare value. A missing
      // key was stored as the text "null", which gson decodes to null, leaving the title empty.
      gson.fromJson<String>(
        it.getString(TOOLBAR_TITLE_KEY),
        object : TypeToken<String>() {}.type
      )
    }
    (activity as AppCompatActivity).supportActionBar?.subtitle = arguments?.let {
      // The subtitle comes from the "footers" screen extra, not a subtitle key.
      gson.fromJson<String>(
        it.getString(TOOLBAR_SUBTITLE_KEY),
        object : TypeToken<String>() {}.type
      )
    }

    binding.labelText.text = readLocalizedText(DESCRIPTION_KEY)

    // The field, button and badge models are decoded the same way. Any extra that was absent
    // yields null, and each later step guards against that with ?. or let.
    amountField = arguments?.let {
      gson.fromJson<AccountField>(
        it.getString(FIELD_AMOUNT_KEY),
        object : TypeToken<AccountField>() {}.type
      )
    }
    narrationField = arguments?.let {
      gson.fromJson<AccountField>(
        it.getString(FIELD_CUSTOMER_NARRATION_KEY),
        object : TypeToken<AccountField>() {}.type
      )
    }
    primaryButton = arguments?.let {
      gson.fromJson<ActionWrapper>(
        it.getString(PRIMARY_BUTTON_KEY),
        object : TypeToken<ActionWrapper>() {}.type
      )
    }
    rewardBadge = arguments?.let {
      gson.fromJson<RewardBadgeData>(
        it.getString(REWARD_CARD_KEY),
        object : TypeToken<RewardBadgeData>() {}.type
      )
    }

    binding.amountField.hint = amountField?.title

    // The helper label reuses the error text view, recolored as a link. Tapping it goes to
    // onHelperLinkClicked.
    amountField?.helperLabels?.let { labels ->
      labels.localizedText.let { text ->
        binding.errorText.text = text
        binding.errorText.setTextColor(
          ContextCompat.getColor(requireContext(), R.color.helper_link)
        )
      }
      binding.errorText.setOnClickListener { onHelperLinkClicked(it) }
    }

    // The notes field is only made visible when a narration field was supplied; otherwise it keeps
    // its layout visibility.
    if (narrationField != null) {
      binding.notesField.visibility = View.VISIBLE
      binding.notesField.hint = narrationField?.title
    }

    binding.confirmButton.text = primaryButton?.title

    updateCardVisibility(rewardBadge, binding.optionsLayout)

    binding.hintText.text = rewardBadge?.text

    // The icon name is looked up in UiIconRegistry. An unknown name leaves the image as it is and
    // skips the tint. Color.parseColor throws IllegalArgumentException on an unparseable color
    // string.
    if (rewardBadge?.icon != null) {
      UiIconRegistry.INSTANCE.icons[rewardBadge?.icon]?.let { iconId ->
        binding.iconImage.setImageResource(iconId.toInt())
        rewardBadge?.iconColor?.let { iconTint ->
          ImageViewCompat.setImageTintList(
            binding.iconImage,
            ColorStateList.valueOf(Color.parseColor(iconTint))
          )
        }
      }
    }

    // SRC_ATOP tints only the pixels the background drawable already draws, so its shape is kept.
    rewardBadge?.backgroundColor?.let {
      binding.optionsLayout.background.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
    }

    // Validation reruns after every change to the amount text.
    binding.amountField.textView?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        validateAmount()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // This listener is only set for reward badges, and it only changes the hint while the amount
    // is empty. Gaining focus restores the badge text, and losing focus shows formatZeroPoints(0).
    if (rewardBadge?.isReward == true) {
      binding.amountField.setOnFocusChangedListener(object : AccountFieldInput.FocusChangedListener {
        override fun onFocusGained(input: AccountFieldInput) {
          if (binding.amountField.text.isNullOrEmpty()) {
            binding.hintText.text = rewardBadge?.text
          }
        }

        override fun onFocusLost(input: AccountFieldInput) {
          if (binding.amountField.text.isNullOrEmpty()) {
            binding.hintText.text = formatZeroPoints(0)
          }
        }
      })
    }

    binding.confirmButton.setOnClickListener { onSubmitClicked(it) }
    amountField?.let { accountField ->
      accountField.accountFieldFooter?.let {
        binding.amountField.setFooter(it)
      }
    }

    // A maxLength of zero or less means no length filter is applied; the same rule holds for the
    // notes field.
    amountField?.let { accountField ->
      if (accountField.maxLength > 0) {
        binding.amountField.setLengthFilter(accountField.maxLength)
      }
    }

    narrationField?.let { accountField ->
      if (accountField.maxLength > 0) {
        binding.notesField.setLengthFilter(accountField.maxLength)
      }
    }
  }

  /**
   * The click is logged under the current screen name before the primary button's action runs. A
   * missing button passes a null action.
   */
  private fun onSubmitClicked(view: View) {
    analyticsHelper.tracker.trackElementClick(
      screenName(),
      "entered_amount",
      ElementType.BUTTON
    )
    performAction(primaryButton?.action)
  }

  /**
   * Nothing happens unless every link from helperLabels down to the action is non-null.
   */
  private fun onHelperLinkClicked(view: View) {
    amountField?.helperLabels?.labelForCurrentLocale?.action?.let { action ->
        performAction(action)
    }
  }

  /**
   * A non-null validation error disables confirm and resets the hint when displayCard is false. A
   * null error clears the field error and enables confirm only for non-empty text. For example, a
   * valid "500" enables confirm and asks getBadgeText for the badge text.
   */
  private fun validateAmount() {
    val currentAmount = amountField?.getClientValidationError(binding.amountField.text)

    currentAmount?.let {
      binding.amountField.error = currentAmount

      if (rewardBadge?.displayCard == false) {
        binding.hintText.text = formatZeroPoints(0)
      }
      binding.confirmButton.isEnabled = false
    } ?: run {
      binding.amountField.error = ""
      binding.confirmButton.isEnabled = !TextUtils.isEmpty(binding.amountField.text)

      rewardBadge?.let {
        val badgeTextFilledIn = getBadgeText(it, binding.amountField)
        if (badgeTextFilledIn.isNullOrBlank()) {
          // INVISIBLE keeps the badge row's layout space, so the form does not shift as the text
          // changes.
          binding.optionsLayout.visibility = View.INVISIBLE
        } else {
          binding.hintText.text = badgeTextFilledIn
          binding.optionsLayout.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * Null field text is sent as an empty string, so both keys are always present.
   */
  override fun getRequestParams(): Map<String, String> = mapOf(
    Pair("amount", binding.amountField.text ?: ""),
    Pair("customer_narration", binding.notesField.text ?: "")
  )

  companion object ArgsFactory {

    // Each JsonElement is stored through toString. An absent key gives the literal text "null",
    // which populateViews decodes back to null.
    fun create(
      screenName: String?,
      screenExtras: Map<String, JsonElement?>
    ): Bundle = bundleOf(
      EXTRA_SCREEN_NAME to screenName,
      TOOLBAR_TITLE_KEY to screenExtras["title"].toString(),
      TOOLBAR_SUBTITLE_KEY to screenExtras["footers"].toString(),
      DESCRIPTION_KEY to screenExtras["description"].toString(),
      FIELD_AMOUNT_KEY to screenExtras["field_amount"].toString(),
      FIELD_CUSTOMER_NARRATION_KEY to screenExtras["field_customer_narration"].toString(),
      PRIMARY_BUTTON_KEY to screenExtras["primary_button"].toString(),
      REWARD_CARD_KEY to screenExtras["reward_flash_card"].toString()
    )

    // All bundle keys share this prefix.
    private const val PREFIX = "NativeEnterAmountFragment"

    private const val EXTRA_SCREEN_NAME = "$PREFIX.extras.screenName"

    private const val TOOLBAR_TITLE_KEY = "$PREFIX.toolbar_title"
    private const val TOOLBAR_SUBTITLE_KEY = "$PREFIX.toolbar_subtitle"
    private const val DESCRIPTION_KEY = "$PREFIX.description"
    private const val FIELD_CUSTOMER_NARRATION_KEY = "$PREFIX.field_customer_narration"
    private const val FIELD_AMOUNT_KEY = "$PREFIX.field_amount"
    private const val PRIMARY_BUTTON_KEY = "$PREFIX.primary_button"
    private const val REWARD_CARD_KEY = "$PREFIX.reward_flash_card"
  }
}
