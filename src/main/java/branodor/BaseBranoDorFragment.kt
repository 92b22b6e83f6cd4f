/*
 * Builds a calculator screen for a fixed investment or rewards product. Once the view exists, it
 * finds the serialized view whose screen name matches the fragment arguments and parses that
 * view's extras into the product's extras type. It then adds a calculator card made by the
 * subclass, plus an optional notice, to the scrolling form. The action button, a sub-menu dialog
 * and a maturity-date picker lead to performAction, with a balance check first where required.
 * Dialog results come back through onStatus, which uses the tag and the dialog fields that are
 * still set to decide what to do, then clears those fields so each dialog can open again.
 */
package branodor

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle

import analytics.ui.UiEventTracker

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.ProductFragmentHelper
import co.dorrevia.core.util.ViewHelper
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.viewBinding
import co.dorrevia.feature.investment.fixed.calculator.FixedCalculatorCard
import co.dorrevia.feature.investment.fixed.data.model.ButtonMenu
import co.dorrevia.feature.investment.fixed.data.model.screenextras.InvestmentExtras
import co.dorrevia.feature.investment.fixed.data.model.screenextras.RewardsExtras
import co.dorrevia.feature.investment.fixed.data.model.screenextras.ScreenExtras

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken


import app.ui.binding3.ScrollableFormBinding
import app.ui.binding3.SingleTextBinding

import app.extensions.hideKeyboard


import wa.FixedCalculatorView

import javax.inject.Inject

import app.dialog2.PickerDialogFragment

import app.base.StatusListener

import app.submenu.SubMenuDialog

import app.survey.sheet.SurveyBottomSheetTracker


import app.analytics5.ElementType
import app.analytics5.createPropertyMap

/**
 * Base fragment to add a [FixedCalculatorCard] to [ScrollableFormBinding.layout], and a [SingleTextBinding]
 * for extra note if applicable.
 */
abstract class BaseBranoDorFragment : HiltBaseFragment(R.layout.fragment_calculator), StatusListener,
    FixedCalculatorCard.TextFieldListener, FixedCalculatorView.DatePickerListener, AlbeVelHost {
    private val binding by viewBinding(ScrollableFormBinding::bind)

    /**
     * Lazy, so it is formatted when the first insufficient-balance error is shown, which happens
     * after setupCalculator has assigned balance. Later changes to balance do not change this
     * text.
     */
    private val balanceText by lazy { CurrencyFormatter.formatAmount(currencySymbol, balance) }

    // Looks up the serialized view of this screen for the current product and parses its extras.
    private val extras: ScreenExtras? by lazy {
        if (isInvestmentProduct) {
            val screenName = screenName()
            screenExtraResolver.getProduct()?.let { product ->
                screenExtraResolver.getBranchSupportUtility()
                    .getProductScreen(screenExtraResolver.getFragment().requireActivity(), product)
                    .getSerializedViews()
                    ?.let { views ->
                        val gson = screenExtraResolver.getGson()
                        views.firstOrNull { it.screenName == screenName }?.let { data ->
                            gson.fromJson<InvestmentExtras>(
                                gson.toJson(data.extras),
                                object : TypeToken<InvestmentExtras>() {}.type
                            )
                        }
                    }
            }
        } else {
            val screenName = screenName()
            screenExtraResolver.getProduct()?.let { product ->
                screenExtraResolver.getBranchSupportUtility()
                    .getProductScreen(screenExtraResolver.getFragment().requireActivity(), product)
                    .getSerializedViews()
                    ?.let { views ->
                        val gson = screenExtraResolver.getGson()
                        views.firstOrNull { it.screenName == screenName }?.let { data ->
                            gson.fromJson<RewardsExtras>(
                                gson.toJson(data.extras),
                                object : TypeToken<RewardsExtras>() {}.type
                            )
                        }
                    }
            }
        }
    }

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var viewUtility: ViewHelper
    @Inject
    lateinit var screenExtraResolver: ProductFragmentHelper
    @Inject
    lateinit var investmentDropOffSurveyHelper: SurveyBottomSheetTracker

    private var pickerFragment: PickerDialogFragment? = null
    /**
     * The available amount from the extras. It stays 0.0 until setupCalculator runs, and it is
     * compared against calculator.principal before actions that need enough funds.
     */
    private var balance: Double = 0.0
    /**
     * Set only in setupCalculator, and only when extras resolves. Otherwise every method that
     * reads it throws UninitializedPropertyAccessException.
     */
    private lateinit var calculator: FixedCalculatorCard

    private val currencySymbol: String by lazy {
        if (isInvestmentProduct) {
            sharedPreferences.investmentAccountDetails.currencySymbol
        } else {
            // Rewards account details may be null, in which case the symbol becomes an empty
            // string. The investment branch reads its details without a null check.
            sharedPreferences.rewardsAccountDetails2?.currencySymbol.orEmpty()
        }
    }

    private val isInvestmentProduct: Boolean get() = screenExtraResolver.getProduct() == Product.INVESTMENTS

    /**
     * Returns the string stored under ARGS_FRAGMENT_EXTRAS, or an empty string if there are no
     * arguments. The extras lookup matches this value against each serialized view's screenName.
     */
    override fun screenName(): String {
        val screenName = arguments?.getString(ARGS_FRAGMENT_EXTRAS).orEmpty()
        return screenName
    }

    abstract fun createCalculator(): FixedCalculatorCard

    private val calculatorErrorRes get() =
        if (isInvestmentProduct) R.string.insufficient_investment_balance else R.string.insufficient_rewards_balance

    /**
     * Does nothing when extras is null. In that case there is no title, no calculator and no click
     * listener on the button.
     */
    private fun setupCalculator() {
        extras?.let { extras ->
            (activity as AppCompatActivity).supportActionBar?.apply {
                title = extras.title?.localizedText
            }

            balance = extras.balance
            val calculatorFlag = arguments?.getString(CALCULATOR_FLAG).orEmpty()
            binding.titleText.text = extras.caption
            calculator = createCalculator()

            val calculatorLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            val edgeMargin = resources.getDimensionPixelSize(R.dimen.calculator_margin)
            calculatorLayoutParams.setMargins(edgeMargin, edgeMargin, edgeMargin, edgeMargin)
            binding.layout.addView(calculator, calculatorLayoutParams)

            // The notice reuses the calculator's layout params, so it gets the same full width and
            // margins. It is kept in rewardsNoticeLayout so that onBeforeReveal can fade it out.
            extras.rewardsNoticeText?.let { rewardsNoticeText ->
                val rewardsNotice = SingleTextBinding.inflate(layoutInflater).root
                rewardsNotice.findViewById<TextView>(R.id.notice_text).text = rewardsNoticeText
                binding.layout.addView(rewardsNotice, calculatorLayoutParams)
                rewardsNoticeLayout = rewardsNotice
            }

            // Missing rates fall back to 0.0, so the calculator still populates and works out its
            // values from zero rates.
            val interestRate = extras.interestRate ?: 0.0
            val withholdingTaxRate = extras.withholdingTaxRate ?: 0.0
            val currencySymbol = this.currencySymbol
            // This local shadows the numeric balance field. It holds a label string formatted with
            // the user's country code, and that label is what populate receives.
            val balance = viewUtility.formatString(R.string.calculator_balance_label, sharedPreferences.userCountryCode)
            val calculatorInstruction = extras.instruction.orEmpty()
            val calculatorInfo = extras.information.orEmpty()

            calculator.populate(
                interestRate,
                withholdingTaxRate,
                currencySymbol,
                calculatorFlag,
                balance,
                calculatorInstruction,
                calculatorInfo,
                extras.defaultMaturityPeriods.orEmpty()
            )

            calculator.textFieldListener = this@BaseBranoDorFragment
            // Only the date-based calculator variant reports date-picker requests. That is what
            // makes onPickerRequested and maturityDatePicker reachable.
            if (calculator is FixedCalculatorView) {
                (calculator as FixedCalculatorView).setDatePickerListener(this)
            }

            // The "standalone" flag, if present, arrives through additionalData in
            // createArguments. With that flag the button is hidden. Otherwise the button gets a
            // click handler only when buttonText exists; if buttonText is missing, the button
            // keeps its layout text and has no listener.
            if (calculatorFlag != "standalone") {
                extras.buttonText?.let {
                    binding.actionButton.text = it
                    bindButtonClick()
                }
            } else {
                binding.actionButton.visibility = View.GONE
            }
        }
    }

    private fun bindButtonClick() {
        binding.actionButton.setOnClickListener { button ->
            onButtonMenuClicked(button)
        }
    }

    private fun onButtonMenuClicked(actionButton: View) {
        analyticsHelper2.interactionTracker().trackElementClick(
            screenName(),
            "button_menu",
            ElementType.BUTTON
        )

        // For the date-based variant, a click with no maturity date selected blinks the view and
        // stops before any menu or action is handled.
        if (calculator is FixedCalculatorView) {
            with(calculator as FixedCalculatorView) {
                if (getSelectedDate() == null) {
                    blinkView()
                    return
                }
            }
        }

        // A menu takes priority over a plain action. If the menu has an action, that runs
        // directly; otherwise its sub-menu opens. extras.action is used only when there is no menu
        // at all.
        val buttonMenu = extras?.menu
        if (buttonMenu != null) {
            val action = buttonMenu.action
            if (action != null) {
                handleButtonAction(action)
            } else {
                showSubMenu(buttonMenu)
            }
            return
        }

        extras?.action?.let { action ->
            handleButtonAction(action)
        }
    }

    private fun handleButtonAction(action: ButtonAction) {
        // Compares the entered principal with the balance from the extras. For example, a
        // principal of 600.0 against a balance of 500.0 shows the insufficient-balance error with
        // the formatted balance, and the action does not run.
        if (calculator.principal > balance) {
            calculator.showError(getString(calculatorErrorRes, balanceText))
        } else {
            performAction(action)
        }
    }

    private var subMenuFragment: SubMenuDialog? = null
    override fun onStatus(tag: String?, completed: Boolean) {
        // Results with this tag are handled here and return early, so the sub-menu and date-picker
        // handling below is skipped for them.
        if ("investment_calculator_tag" == tag) {
            pickerFragment?.let {
                investmentDropOffSurveyHelper.trackSurveyOption(
                    completed,
                    it.getSelectedValue()?.value,
                    it.getSelectedValue()?.displayName,
                    screenName(),
                    null
                )

                if (!completed) activity?.onBackPressed()
            }
            pickerFragment = null
            return
        }

        subMenuFragment?.let {
            val selected = it.getSelected()
            // Options with checkWallet go through the same principal-versus-balance check as
            // handleButtonAction. Other options call performAction directly. The selection is
            // tracked in both cases.
            selected?.let {
                if (it.checkWallet) {
                    if (calculator.principal > balance) {
                        calculator.showError(getString(calculatorErrorRes, balanceText))
                    } else {
                        performAction(it.action)
                    }
                } else {
                    performAction(selected.action)
                }

                analyticsHelper2.interactionTracker().trackEvent(
                    screenName(),
                    "sub_menu",
                    createPropertyMap("selected_option", it.label),
                    EventAction.SELECTED
                )
            }
        }
        // Cleared whether or not an option was selected, so showSubMenu can open the dialog again.
        subMenuFragment = null

        // The extras of the chosen value are strings. A missing "number_of_days" or "max_reward"
        // becomes "0", which gives 0. A non-numeric value makes toInt throw NumberFormatException.
        // If there is no selected value, the !! throws.
        maturityDatePicker?.let {
            if (!completed) {
                (calculator as FixedCalculatorView).selectDate(
                    it.getSelectedValueText(),
                    (it.getSelectedValue()!!.extras["number_of_days"] ?: "0").toInt(),
                    (it.getSelectedValue()!!.extras["max_reward"] ?: "0").toInt()
                )
            }

            maturityDatePicker = null
        }
    }

    /**
     * Shows the [SubMenuDialog] with the given [ButtonMenu] from the current [extras].
     */
    private fun showSubMenu(menu: ButtonMenu) {
        // Guards against opening a second dialog while one is still showing. The guard clears in
        // onStatus.
        if (subMenuFragment != null) return

        subMenuFragment = SubMenuDialog()
        subMenuFragment?.arguments = Bundle().apply {
            // The dialog receives its title and the sub-menu options as JSON. onStatus later reads
            // the chosen option back through getSelected.
            putString("extra_title", menu.title)
            putString("extra_options", gson.toJson(menu.subMenus))
        }
        subMenuFragment?.show(childFragmentManager, BaseBranoDorFragment::class.java.name)
        // The same view is reported to two trackers: once as typed properties and once as a
        // property map with the option labels added.
        eventTracker2.track(
            EventAction.VIEWED,
            screenName(),
            "sub_menu",
            Property(key = "title", value = menu.title),
            Property(key = "options", value = menu.subMenus?.map { it.label }),
        )
        val properties = createPropertyMap("title", menu.title)
        properties["options"] = menu.subMenus?.map { it.label }
        analyticsHelper2.uiEventTracker.trackViewDetailed(
            screenName(),
            "sub_menu",
            properties
        )
    }

    private var maturityDatePicker: PickerDialogFragment? = null

    override fun onPickerRequested() {
        // Ignores requests while a picker is already open. onStatus resets the field after the
        // picker reports back.
        if (maturityDatePicker != null) return

        val arguments = Bundle()
        arguments.putString("extra_title", extras?.maturityDateLabels)
        arguments.putString("extra_values", gson.toJson(extras?.maturityDatePickerValues.orEmpty()))
        arguments.putString("extra_screen_name", screenName())
        // Passing -1 opens the picker with no preselected value. The value list is the extras'
        // maturity values, or an empty list when there are none.
        arguments.putInt("extra_selected_index", -1)
        arguments.putBoolean("extra_filterable", true)

        maturityDatePicker = PickerDialogFragment().apply {
            this.arguments = arguments
        }

        maturityDatePicker?.show(childFragmentManager, PickerDialogFragment::class.java.name)
    }

    override fun onAmountChanged(balance: Double) {
        // The parameter is the entered amount, not the account balance. The button is enabled only
        // for amounts above zero, so 0.0 disables it.
        binding.actionButton.isEnabled = balance > 0.0
    }

    private var rewardsNoticeLayout: LinearLayout? = null
    override fun onBeforeReveal() {
        // Fades the notice to transparent and then hides it. This does nothing when the extras had
        // no rewardsNoticeText.
        rewardsNoticeLayout?.apply {
            this.animate()
                .alpha(0f)
                .withEndAction { hide() }
                .start()
        }
    }

    override fun onRevealed() {
        // The scroll runs 250 ms later, after the reveal has laid out the calculator. By then the
        // fragment may have left the resumed state, so scrollToCalculator checks the lifecycle
        // first.
        binding.root.postDelayed({ scrollToCalculator() }, 250L)
    }

    private fun scrollToCalculator() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Scrolls the root so that the calculator's top edge, taken from its y position inside
            // the layout, comes into view.
            binding.root.smoothScrollTo(0, calculator.y.toInt())
        }
    }

    override fun getRequestParams(): Map<String, String> {
        // The amount is cut to a whole number before being turned into a string, so 1500.75 is
        // sent as "1500". The date variant also sends "maturity_date", which is an empty string
        // when no date is selected.
        return mutableMapOf("amount" to calculator.principal.toInt().toString()).apply {
            if (calculator is FixedCalculatorView) {
                put("maturity_date", (calculator as FixedCalculatorView).getSelectedDate().orEmpty())
            }
        }
    }

    /**
     * Inflates this fragment's views with [R.style.calculator_theme] applied.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Every view this fragment inflates, including the notice made with layoutInflater, picks
        // up the calculator theme through the wrapped context.
        val themeWrapper = ContextThemeWrapper(activity, R.style.calculator_theme)
        return inflater.cloneInContext(themeWrapper)
    }

    override fun onPause() {
        super.onPause()
        // Hides any open keyboard when the screen pauses, so it does not stay over the next
        // screen.
        requireContext().hideKeyboard(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCalculator()
    }

    companion object {
        private const val CALCULATOR_FLAG = "calculator_flag"
        private const val ARGS_FRAGMENT_EXTRAS =
            "co.dorrevia.feature.investment.fixed.fragment.BaseBranoDorFragment.extras"

        fun createArguments(
            extrasJson: String?,
            additionalData: Map<String, String>,
            product: Product
        ): Bundle {
            // additionalData entries are written after the built-in keys. A key that matches one
            // of them replaces it, and an entry such as "calculator_flag" becomes available to
            // setupCalculator.
            return bundleOf(
                ARGS_FRAGMENT_EXTRAS to extrasJson,
                "co.dorrevia.core.util.ScreenExtraResolver.Product" to product.getInternalName()
            ).apply {
                additionalData.forEach { (key, value) ->
                    putString(key, value)
                }
            }
        }
    }
}
