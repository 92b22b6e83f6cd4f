/*
 * Hosts the welcome flow. It inflates the layout, builds a navigation graph whose start screen
 * depends on whether the user should be asked for a language, and keeps the app locale in step
 * with the view model's language. A language choice starts from the toolbar picker view or a
 * WelcomeEvent.LanguagePickerClicked event and opens a PickerDialogFragment. The choice comes back
 * through onStatus, which saves, applies and tracks the chosen code. The languageDialog field
 * stops a second dialog from opening while one is pending.
 */
package co.dorrevia.app.ui.welcome

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.analytics5.ElementType
import app.analytics5.putProperty
import app.base.StatusListener
import co.dorrevia.core.data.model.PickerValue
import co.dorrevia.core.ui.common.WindowStyleKt.setEdgeToEdge
import co.dorrevia.core.util.LocaleUtil
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import com.melvavo.branch.branch_demo_android.view.LanguagePicker
import com.google.gson.Gson
import app.binding2.WelcomeBinding
import app.di3.ContextInjector
import app.dialog2.PickerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.LanguageNames
import analytics.ui.UiEventTracker

class WelcomeActivity : WelcomeActivityBase(), StatusListener {

	@Inject
	lateinit var gson: Gson

	@Inject
	lateinit var navigator: Navigator

	private lateinit var binding: WelcomeBinding
	private lateinit var navController: NavController
	/**
	 * The picker view that opened the current dialog. It is set in showLanguagePicker and gets the
	 * chosen code in onStatus.
	 */
	private var languagePicker: LanguagePicker? = null
	private val viewModel: WelcomeViewModel by viewModels()
	/**
	 * Non-null while a picker dialog is pending. onStatus clears it whether or not a value was
	 * chosen.
	 */
	private var languageDialog: PickerDialogFragment? = null

	companion object {
		@JvmStatic
		fun getCallingIntent(context: Context, isForNewAccountCreation: Boolean): Intent {
			val intent = Intent(context, WelcomeActivity::class.java)
			intent.putExtra("EXTRA_IS_FOR_NEW_ACCOUNT_CREATION", isForNewAccountCreation)
			return intent
		}
	}

	override fun screenName(): String = "welcome"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = WelcomeBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Use the toolbar as the action bar
		setSupportActionBar(binding.toolbar)

		// Configure edge-to-edge
		setEdgeToEdge(this, binding.rootLayout, false)

		// Setup navigation
		setupNavigation()

		// Observe language changes
		viewModel.getDefaultLanguage().observe(this) { languageCode ->
			applyLanguage(languageCode)
		}

		// Collect welcome events
		lifecycleScope.launch {
			// flowWithLifecycle stops collecting when the activity drops below STARTED and starts
			// again on return, so events are not handled while the activity is in the background.
			viewModel.getPickerEventFlow()
				.flowWithLifecycle(lifecycle)
				.collect(object : FlowCollector<WelcomeEvent> {
					override suspend fun emit(value: WelcomeEvent) {
						handleViewState(value)
					}
				})
		}

		binding.languagePickerView.setOnClickListener {
			openLanguagePicker(binding.languagePickerView, "small_language_picker")
		}
	}

	private fun setupNavigation() {
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
		navController = navHostFragment.navController

		// Set the start destination based on whether the user is prompted for a language
		val navGraph = navController.navInflater.inflate(R.xml.nav_graph)
		// This one flag picks both the start destination and the top-level set below, so the two
		// always agree.
		val isNewAccount = viewModel.shouldPromptUserForLanguage()

		when {
			isNewAccount -> {
				navGraph.setStartDestination(R.id.languageFragment)
			}
			else -> {
				navGraph.setStartDestination(R.id.fragment_welcome_onboarding)
			}
		}
		// The graph is assigned only after its start destination is changed, so navigation opens
		// on the chosen screen.
		navController.graph = navGraph

		// Setup toolbar navigation
		// Top-level destinations don't show up button
		val topLevelDestinations = when {
			// In the language-prompt flow every screen up to onboarding counts as top-level, so
			// the toolbar shows no up arrow on any of them.
			isNewAccount -> setOf(
				R.id.languageFragment,
				R.id.fragment_welcome_splash,
				R.id.fragment_welcome_intro,
				R.id.fragment_welcome_onboarding
			)
			else -> setOf(R.id.fragment_welcome_onboarding)
		}

		val appBarConfig = AppBarConfiguration.Builder(topLevelDestinations)
			.setDrawerLayout(null)
			.setFallbackOnNavigateUpListener { false }
			.build()

		binding.toolbar.setupWithNavController(navController, appBarConfig)
		// This must come after setupWithNavController, which installs its own click listener.
		// Setting it here makes the toolbar arrow follow the same rules as the system back button.
		binding.toolbar.setNavigationOnClickListener { handleBackNavigation() }
	}

	override fun onSupportNavigateUp(): Boolean {
		// The nav controller is tried first, and the superclass is used only when there is nothing
		// to navigate up to.
		return navController.navigateUp() || super.onSupportNavigateUp()
	}

	override fun onBackPressed() {
		handleBackNavigation()
	}

	/**
	 * Goes back from onboarding to intro when the user is prompted for a language,
	 * otherwise finishes the activity.
	 */
	private fun handleBackNavigation() {
		val isNewAccount = viewModel.shouldPromptUserForLanguage()
		val currentDestinationId = navController.currentDestination?.id

		// Back never pops the nav back stack here. Every destination except onboarding in the
		// prompt flow finishes the activity.
		when (currentDestinationId) {
			R.id.fragment_welcome_onboarding -> {
				if (isNewAccount) {
					// In new account flow, navigate back to intro
					navController.navigate(R.id.fragment_welcome_intro)
				} else {
					finish()
				}
			}
			else -> {
				finish()
			}
		}
	}

	private fun applyLanguage(languageCode: String) {
		// setAppLocale returns a context set up for languageCode. Fragments that implement
		// ContextInjector are handed this context.
		val updatedContext = LocaleUtil.setAppLocale(this, languageCode)
		// Update the context in the nav host's fragments
		val navHostFm = supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
		navHostFm?.childFragmentManager?.fragments?.forEach { fragment ->
			if (fragment is ContextInjector) {
				fragment.injectContext(updatedContext)
			}
		}
		binding.languagePickerView.setSelectedLanguageCode(languageCode)
	}

	private fun openLanguagePicker(view: LanguagePicker, subject: String) {
		// The click is logged with the caller's subject before the dialog opens.
		analyticsHelper.tracker.trackClick("welcome", subject, ElementType.PICKER)
		showLanguagePicker(view)
	}

	override fun onStatus(tag: String, status: Boolean) {
		// Acts only when the dialog has a selected value. The tag and status arguments are not
		// read.
		languageDialog?.getSelectedValue()?.value?.let { value ->
			languagePicker?.setSelectedLanguageCode(value)
			// The choice is stored through the view model, then applied to this activity and its
			// fragments.
			viewModel.saveLanguage(value)
			applyLanguage(value)

			analyticsHelper.tracker.trackSelectionWithProps(
				"welcome",
				"language",
				value,
				putProperty("language_code", value)
			)
		}
		languageDialog = null
	}

	private fun showLanguagePicker(langPicker: LanguagePicker) {
		if (languageDialog == null) {
			val languageCodesNames = ArrayList<PickerValue>()
			languagePicker = langPicker
			var selectedLanguageIndex = 0
			var index = 0

			// Adds one PickerValue per key, in the map's key order, and records the position of
			// the picker's current code. Example: with keys en, fr, de and current code fr,
			// selectedLanguageIndex becomes 1. A code that matches no key leaves the index at 0.
			LanguageNames.languageNames.keys.forEach { languageCode ->
				if (languageCode == langPicker.getSelectedLanguageCode()) {
					selectedLanguageIndex = index
				}
				languageCodesNames.add(
					PickerValue(LanguageNames.languageNames[languageCode], languageCode)
				)
				index++
			}

			val args = Bundle().apply {
				// The list is turned into a JSON string with the injected Gson so it fits in the
				// arguments Bundle.
				putString("extra_values", gson.toJson(languageCodesNames))
				putInt("extra_selected_index", selectedLanguageIndex)
				putString("extra_title", getString(R.string.welcome_select_your_language))
			}
			languageDialog = PickerDialogFragment().apply { arguments = args }

			languageDialog?.show(supportFragmentManager, PickerDialogFragment::class.java.simpleName)
		}
	}

	override fun onResume() {
		super.onResume()
		IntentFilter().addAction("co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated")
		// The country default is selected again on every resume, not only on creation.
		viewModel.selectDefaultLanguageForCountry()
	}

	fun setBackgroundColorRes(@androidx.annotation.ColorRes colorRes: Int) {
		// The color is resolved against this activity before it is applied to the root layout.
		binding.rootLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, colorRes))
	}

	private fun handleViewState(viewState: WelcomeEvent) {
		// Skip shows the picker view and Continue hides it. A picker-click event goes through the
		// same open path as the toolbar picker, including the click tracking.
		when (viewState) {
			is WelcomeEvent.SkipClicked -> {
				binding.languagePickerView.visibility = View.VISIBLE
			}
			is WelcomeEvent.ContinueClicked -> {
				binding.languagePickerView.visibility = View.GONE
			}
			is WelcomeEvent.LanguagePickerClicked -> {
				openLanguagePicker(viewState.picker, viewState.subject)
			}
		}
	}
}
