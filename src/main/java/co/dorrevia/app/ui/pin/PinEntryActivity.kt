/*
 * Runs PIN entry for choosing, confirming, unlocking and migrating a PIN, all driven by the state
 * held in PinEntryViewModel. Each completed entry from the PinEntryLayout handler is routed by the
 * view model's current state: to authentication, to a choose-then-confirm pair that creates or
 * updates the PIN, or to a local check followed by migration. A LiveData observer maps every
 * emitted state to a UI reaction, such as restyling, the confirm step, error feedback, or closing
 * the screen. The fields chosenPin, lastPin and confirming carry progress between entries.
 * EXTRA_CLEAR_TASK decides whether the screen just finishes or fades out and navigates elsewhere.
 */
package co.dorrevia.app.ui.pin

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.dorrevia.app.ui.common.SecondaryActivity
import co.dorrevia.core.BaseBranchApplication
import co.dorrevia.core.data.model.PinState
import co.dorrevia.app.ui.pin.PinState as PinEntryState
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.ui.common.WindowStyleKt.setLightStatusBar
import co.dorrevia.core.ui.pin.PinEntryLayout
import co.dorrevia.core.util.CountryRepository
import co.dorrevia.core.util.ErrorReporter
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import app.binding2.ActivityPinEntryBinding
import java.io.IOException
import javax.inject.Inject
import app.analytics5.ElementType

class PinEntryActivity : PinEntryBaseActivity() {

    @Inject
    lateinit var utilHelper: CountryRepository

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ActivityPinEntryBinding

    private val viewModel: PinEntryViewModel by viewModels()
    /**
     * The first entry of a choose/confirm pair. Null means the next entry starts a new pair. It is
     * reset after a mismatch and after Failure.Error or Result.Text states.
     */
    private var chosenPin: String? = null
    /**
     * The PIN last sent to authenticatePin while not confirming. It is later passed as the old PIN
     * to updatePin.
     */
    private var lastPin: String = ""
    /**
     * Set to true only in showConfirmStep and never reset here. Once true, the default branch
     * treats entries as update confirmations, and each typed digit clears the error display.
     */
    private var confirming = false

    companion object {
        private const val EXTRA_CLEAR_TASK = "extra_clear_task"
        private const val EXTRA_UNLOCKING_SCREEN = "extra_unlocking_screen"

        /**
         * When clearTask is true, NEW_TASK|CLEAR_TASK start the screen in a fresh task. The same
         * extra is read again later to choose between fading out and navigating, or a plain
         * finish.
         */
        @JvmStatic
        fun getCallingIntent(
            context: Context,
            clearTask: Boolean,
            unlockingScreen: Boolean
        ): Intent = Intent(context, PinEntryActivity::class.java).apply {
            putExtra(EXTRA_CLEAR_TASK, clearTask)
            putExtra(EXTRA_UNLOCKING_SCREEN, unlockingScreen)
            if (clearTask) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    override fun shouldCheckSession() = false

    /**
     * Depends on the flag set from EXTRA_UNLOCKING_SCREEN. The result is used as the screen name
     * in every analytics call below.
     */
    override fun screenName(): String =
        if (viewModel.isFlagged()) "security_pin_lock" else "security_pin_set_account_details_flow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeState()
        initViewModel()
        setupPinHandler()
    }

    private fun initViewModel() {
        // If the extra is absent, it defaults to false.
        viewModel.setFlagged(intent.getBooleanExtra(EXTRA_UNLOCKING_SCREEN, false))
    }

    private fun setupPinHandler() {
        binding.pinEntryLayout.setPinHandler(object : PinEntryLayout.PinHandler {
            override fun onPinDigitEntered() {
                if (confirming) {
                    binding.pinEntryLayout.fadeInError(null)
                }
            }

            // A Processing state checks the PIN locally and migrates only on a match; a mismatch
            // calls showError with no throwable, so the default unlock text is shown. In the
            // default branch, the first pass authenticates and remembers the PIN, and after the
            // confirm step it goes through handlePinEntry as an update.
            override fun onPasscodeEntered(pinInput: String) {
                when (viewModel.getCurrentState()) {
                    is PinEntryState.Retry -> viewModel.authenticatePin(pinInput, notifyUser = true)
                    is PinEntryState.Failure -> handlePinEntry(pinInput)
                    is PinEntryState.Processing -> {
                        if (viewModel.verifyPinCode(pinInput)) {
                            viewModel.migratePin(pinInput)
                        } else {
                            showError()
                        }
                    }
                    else -> {
                        if (confirming) {
                            handlePinEntry(pinInput, isUpdate = true)
                        } else {
                            viewModel.authenticatePin(pinInput, notifyUser = false)
                            lastPin = pinInput
                        }
                    }
                }
            }
        })
    }

    private fun observeState() {
        // Result.Idle and Failure.Locked both save the PIN, with the updated and created messages
        // respectively. Processing.Completed reports a migration and Retry.Dismissed reports an
        // unlock. Retry.Exception passes its attempt value as the status code that is checked for
        // 423.
        viewModel.getPinEntryStateLiveData().observe(this) { state ->
            when (state) {
                is PinEntryState.Initial -> showProgressFlag(false)
                is PinEntryState.Result.Success -> showConfirmStep()
                is PinEntryState.Result.Idle -> onPinSaved(true)
                is PinEntryState.Result.Text -> showStateError(state)
                is PinEntryState.Processing.Started -> applyState(state)
                is PinEntryState.Processing.Completed -> onUnlocked(true)
                is PinEntryState.Processing.Message -> showStateError(state)
                is PinEntryState.Result.Pending -> showError()
                is PinEntryState.Failure.Locked -> onPinSaved()
                is PinEntryState.Failure.Error -> showStateError(state)
                is PinEntryState.Failure.Timeout -> applyState(state)
                is PinEntryState.Retry.Cancelled -> applyState(state)
                is PinEntryState.Retry.Dismissed -> onUnlocked()
                is PinEntryState.Retry.Exception -> showError(state.throwable, state.attempt)
                is PinEntryState.Result.Empty -> applyState(state)
            }
        }
    }

    private fun applyState(state: PinEntryState) {
        applyStateColors(state)
        updateToolbar(state)
        updateDescription(state)
    }

    private fun applyStateColors(state: PinEntryState) {
        // Only Result and Failure states recolor the screen; any other state keeps the existing
        // colors.
        if (state is PinEntryState.Result || state is PinEntryState.Failure) {
            binding.root.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
            binding.pinEntryLayout.apply {
                setLayoutColor(R.color.white)
                setTextColor(R.color.dark_green)
                setPinBorderColors(R.color.grey_100, R.color.colorAccent)
                setForgotPinTextColor(R.color.navy)
            }
        }
    }

    private fun updateToolbar(state: PinEntryState) {
        // The toolbar is attached again on every applyState call before its title and up icon are
        // changed.
        setSupportActionBar(binding.toolbar)
        if (state is PinEntryState.Processing || state is PinEntryState.Retry) {
            supportActionBar?.setTitle(null)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_toolbar_logo)
        } else {
            supportActionBar?.setTitle(
                if (state is PinEntryState.Result) {
                    R.string.pin_entry_reset_pin_title
                } else {
                    R.string.pin_entry_set_pin_title
                }
            )
            setLightStatusBar(this@PinEntryActivity)
            // The up button is enabled only while the PIN is not blocked.
            if (!viewModel.isPinBlocked) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun updateDescription(state: PinEntryState) {
        if (state is PinEntryState.Processing || state is PinEntryState.Retry) {
            binding.pinEntryLayout.apply {
                setDescription(R.string.pin_entry_description_pin_required, R.color.white, null)
                // The same click handler is installed for both Processing and Retry states and
                // opens customer care.
                setForgotPin(0, null, ::onForgotPinClicked)
            }
        } else {
            when (state) {
                is PinEntryState.Result -> binding.pinEntryLayout.apply {
                    setSecondaryDescription(R.string.pin_entry_description_reset_pin_required, null, null)
                    setDescription(R.string.pin_entry_description_choosing_pin, null, null)
                }
                else -> binding.pinEntryLayout.apply {
                    setDescription(
                        if (viewModel.isPinBlocked) {
                            R.string.pin_entry_description_pin_reset
                        } else {
                            R.string.pin_entry_description_choosing_pin
                        }
                    , null, null)
                    setErrorText(null)
                    setSecondaryDescription(null, null, null)
                }
            }
        }
    }

    private fun onForgotPinClicked(v: View) {
        analyticsHelper.tracker.trackClick(screenName(), "forgot_pin", ElementType.TEXT_VIEW)
        startActivity(SecondaryActivity.launcher.createCustomerCareIntent(this))
    }

    /**
     * Example: entering 1234 with chosenPin null stores it and clears the input. A second 1234
     * calls createPin(1234), or updatePin(lastPin, 1234) when isUpdate is true. A second 5678
     * instead shows the mismatch error and nulls chosenPin, so the next entry starts a new pair.
     */
    private fun handlePinEntry(pin: String, isUpdate: Boolean = false) {
        Log.d("PinEntryActivity", "Setting PIN")
        val previousPin = chosenPin
        if (previousPin == null) {
            chosenPin = pin
            binding.pinEntryLayout.clearPin()
            resetPinInput()
        } else if (previousPin == pin) {
            if (isUpdate) {
                viewModel.updatePin(lastPin, pin)
            } else {
                viewModel.createPin(pin)
            }
        } else {
            showTemporaryError()
            chosenPin = null
            showErrorText(getString(R.string.pin_entry_description_pin_mismatch))
        }
    }

    /**
     * Fades the description out and back in with no text, and clears the typed digits.
     */
    private fun resetPinInput() = with(binding.pinEntryLayout) {
        fadeOutDescription {
            fadeInDescription(null)
        }
        clearPin()
    }

    private fun showConfirmStep() {
        hideProgress()
        confirming = true
        with(binding.pinEntryLayout) {
            // The digits are cleared after a 500 ms delay, while the secondary description
            // switches to the confirm prompt.
            clearPinAfter(500L)
            fadeOutSecondaryDescription {
                setSecondaryDescription(R.string.pin_entry_description_confirm_pin, null, null)
                setErrorText(null)
                clearPinError()
                fadeInError(null)
            }
        }
    }

    /**
     * Records a success event typed "migrate" or "unlock" and sets the application session to
     * inactive. It then either fades out and routes through exitPinFlow, or simply finishes,
     * depending on EXTRA_CLEAR_TASK.
     */
    private fun onUnlocked(isMigration: Boolean = false) {
        hideProgress()
        val property = Property("success", true)
        val type = if (isMigration) "migrate" else "unlock"
        eventTracker.track(EventAction.ENTERED, screenName(), type, property)
        (application as BaseBranchApplication).setSessionActive(false)
        if (intent.getBooleanExtra(EXTRA_CLEAR_TASK, false)) {
            fadeOutToolbar(::exitPinFlow)
        } else {
            finish()
        }
    }

    private fun showError(throwable: Throwable? = null, statusCode: Int? = null) {
        hideProgress()
        // Vibrates for 100 ms, but only if the service exists and the device has a vibrator.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(100L)
        }

        // An IOException maps to the generic connection message with network_error set to true.
        // Any other throwable uses its own message, which may be null; showUnlockError then falls
        // back to the default unlock text.
        val (errorMessage, isNetworkError) = if (throwable is IOException) {
            getString(R.string.generic_connection_error) to true
        } else {
            throwable?.message to false
        }

        eventTracker.track(
            EventAction.ENTERED,
            screenName(),
            "unlock",
            Property("success", false),
            Property("network_error", isNetworkError)
        )
        showTemporaryError()
        showUnlockError(errorMessage)
        // HTTP 423 (Locked): the PIN is locked
        if (statusCode == 423) {
            // The locked state is saved to preferences before moving to the locked screen.
            sharedPreferences.savePinState(PinState.PIN_LOCKED)
            navigator.navigateToPinLocked(this)
        }
    }

    private fun exitPinFlow() {
        // With a valid session, it goes to the splash screen with clear-top; otherwise it goes to
        // main. The activity finishes in both cases.
        if ((application as BaseBranchApplication).hasValidSession()) {
            navigator.navigateToSplashClearTop(this)
        } else {
            navigator.navigateToMain(this, true)
        }
        finish()
    }

    /**
     * A Processing.Message shows a toast. Failure.Error and Result.Text flash the error and null
     * chosenPin, so both entries must be typed again. Any other state is reported silently rather
     * than shown to the user.
     */
    private fun showStateError(state: PinEntryState) {
        hideProgress()
        when (state) {
            is PinEntryState.Processing.Message -> {
                binding.pinEntryLayout.clearPinError()
                Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
            }
            is PinEntryState.Failure.Error -> {
                showTemporaryError()
                chosenPin = null
                showErrorText(state.message)
            }
            is PinEntryState.Result.Text -> {
                showTemporaryError()
                chosenPin = null
                showErrorText(state.message)
            }
            else -> ErrorReporter.reportSilently(Exception("Unknown state in PinEntryActivity"))
        }
    }

    /**
     * PIN_SET is saved right away, and the toast and exit wait 1000 ms. With EXTRA_CLEAR_TASK, the
     * exit fades out and navigates to login success; otherwise it only finishes.
     */
    private fun onPinSaved(isUpdate: Boolean = false) {
        hideProgress()
        sharedPreferences.savePinState(PinState.PIN_SET)
        analyticsHelper.tracker.trackScreenView(screenName(), "new_pin")
        val messageRes = if (isUpdate) R.string.pin_entry_updated_successfully else R.string.pin_entry_created_successfully
        binding.pinEntryLayout.runDelayed(1000L) {
            Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
            val clearTask = intent.getBooleanExtra(EXTRA_CLEAR_TASK, false)
            if (clearTask) {
                fadeOutToolbar {
                    navigator.navigateToLoginSuccess(this, true)
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    private fun showUnlockError(errorMsg: String?) {
        // A null message falls back to the default unlock error string.
        val errorText = errorMsg ?: getString(R.string.pin_entry_unlock_error)
        binding.pinEntryLayout.apply {
            setErrorText(errorText)
            fadeInError(null)
        }
    }

    private fun showErrorText(errorMsg: String) {
        with(binding.pinEntryLayout) {
            fadeOutSecondaryDescription {
                clearPinError()
                Log.d("PinEntryActivity", "Setting small description error text: $errorMsg")
                setErrorText(errorMsg)
                fadeInError(null)
            }
        }
    }

    private fun fadeOutToolbar(onFadeComplete: () -> Unit) {
        // The 300 ms toolbar fade runs alongside hideContent. The callback is handed only to
        // hideContent, not tied to the toolbar animation's end.
        ObjectAnimator.ofFloat(binding.toolbar, "alpha", 1f, 0f)
            .setDuration(300L)
            .start()
        binding.pinEntryLayout.hideContent(onFadeComplete)
    }

    /**
     * The red pin error is set immediately. After 1000 ms the layout enters its temporary error
     * state and clears both the error styling and the typed digits.
     */
    private fun showTemporaryError() = with(binding.pinEntryLayout) {
        runDelayed(1000L) {
            setInTemporaryErrorState(true)
            clearPinError()
            clearPin()
        }
        setPinError(R.color.red_tint)
    }
}
