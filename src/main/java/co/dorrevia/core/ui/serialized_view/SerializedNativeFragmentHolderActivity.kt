/*
 * Hosts a fragment whose class name arrives in the intent, supplies it with screen data and runs
 * the button actions raised on the screen. createIntent packs a product, a timestamp, raw payload
 * bytes, JSON-encoded view data and additional data. onCreate reads these into AlbeVelViewModel,
 * subscribes to its events and then creates or reuses the fragment. performAction merges extra
 * parameters into the view model, then navigates, calls an API, shows a toast or opens a link, and
 * always tracks the event. API results come back through responseHandlerEvents, and PIN requests
 * come back through actionEvents, which drives a single PIN dialog.
 */
package co.dorrevia.core.ui.serialized_view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.ButtonAction.ActionName
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.model.ResponseHandler
import co.dorrevia.core.data.model.AlbeVelData
import co.dorrevia.core.data.remote.event.EventTrackable
import app.base.BackPressListener as BackNavigationListener
import app.base.ErrorListener as ErrorHandlingFragment
import co.dorrevia.core.ui.common.WindowStyleKt.setLightStatusBar
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.DeepLinkRouter
import co.dorrevia.core.util.SingleUseValue

import com.google.gson.Gson

import app.ui.binding2.FrameToolbarBinding

import app.base.hilt.PinPromptDialog

import app.extensions.showLongToast

import javax.inject.Inject

import app.dialog2.DialogLauncher

import app.viewdata.AlbeVelFactory

import com.melvavo.branch.branch_demo_android.R

import resource.Result

class SerializedNativeFragmentHolderActivity : SerializedNativeFragmentHolderActivityBase(), ActionHandler {

    companion object {
        const val KEY_PRODUCT = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.Product"
        const val KEY_PRODUCT_TIME_STAMP = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.ProductTimestamp"
        const val KEY_ADDITIONAL_DATA = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.AdditionalData"
        const val KEY_NATIVE_FRAGMENT_CLASS = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.NativeFragmentClass"
        const val KEY_NATIVE_FRAGMENT_ARGUMENTS = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.NativeFragmentArguments"
        const val KEY_SCREEN_DATA = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.Data"
        const val KEY_DATA_BYTES = "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.DataBytes"

        /**
         * Builds the launch intent. View data and additional data are stored as JSON strings made
         * with the given Gson, so a null list or map is written as the JSON "null" and parsed back
         * to null by readIntentData. fragmentClassName must name a Fragment with a no-argument
         * constructor, because loadNativeFragment creates it by reflection.
         */
        fun createIntent(
            context: Context,
            gson: Gson,
            product: Product?,
            productTimeStamp: Long?,
            nativeViewPayload: ByteArray?,
            nativeViewData: List<AlbeVelData>?,
            additionalData: Map<String, String>?,
            fragmentClassName: String,
            nativeFragmentArguments: Bundle?
        ) = Intent(context, SerializedNativeFragmentHolderActivity::class.java).apply {
            // Read back with getSerializableExtra, so the product travels as a Serializable.
            putExtra(KEY_PRODUCT, product)
            // Read back with getLongExtra and a default of 0, so a null timestamp becomes 0.
            putExtra(KEY_PRODUCT_TIME_STAMP, productTimeStamp)
            putExtra(KEY_DATA_BYTES, nativeViewPayload)
            putExtra(KEY_SCREEN_DATA, gson.toJson(nativeViewData))
            putExtra(KEY_ADDITIONAL_DATA, gson.toJson(additionalData))
            putExtra(KEY_NATIVE_FRAGMENT_CLASS, fragmentClassName)
            putExtra(KEY_NATIVE_FRAGMENT_ARGUMENTS, nativeFragmentArguments)
        }
    }

    /**
     * Holds the screen state that every handler here reads and writes: product, payload, view data
     * and the accumulated additional data.
     */
    private val viewModel: AlbeVelViewModel by viewModels()

    @Inject
    lateinit var albeVelNavigator: AlbeVelFactory

    @Inject
    lateinit var bottomSheetUtility: DialogLauncher

    /**
     * Non-null while a PIN dialog is open; its onDismiss clears it, so the next PIN request opens
     * a new dialog.
     */
    private var pinDialog: PinPromptDialog? = null

    /**
     * Set either from the fragment restored into the container or from a fresh reflective
     * instance; errors, back navigation and screen names are routed through it.
     */
    private var nativeFragment: Fragment? = null

    /**
     * Exposes the view model's accumulated additional data, which performAction extends on every
     * call that passes a map.
     */
    override fun getActionParams(): Map<String, String> {
        return viewModel.additionalData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        val binding = FrameToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Show the Up button in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // Must run before loadNativeFragment, because the fragment's arguments are built from the
        // view model fields filled here.
        readIntentData()
        observeViewModel()
        loadNativeFragment()
    }

    private fun onNavigationClick(v: View) {
        navigateBack()
    }

    private fun observeViewModel() {
        viewModel.responseHandlerEvents.observe(this) { result ->
            handleResponseState(result)
        }
        viewModel.actionEvents.observe(this) { action ->
            handlePinAction(action)
        }
    }

    /**
     * Empty only clears the progress flag. Success sends the response's follow-up action, if there
     * is one, through performAction before hiding progress. Failure hides progress and then
     * forwards the error.
     */
    private fun handleResponseState(result: Result<ResponseHandler?>) {
        when (result) {
            is Result.Empty -> {
                showProgressFlag(false)
            }

            is Result.Success -> {
                result.data?.action?.let { action ->
                    performAction(action, null)
                }
                hideProgress()
            }

            is Result.Failure -> {
                hideProgress()
                forwardError(result.throwable)
            }
        }
    }

    /**
     * A fresh action opens the PIN dialog for action.url, or calls showError(null) on the dialog
     * already open. The elvis branch, which reports a successful verification to an open dialog,
     * runs only when the let yields null, as when once has nothing.
     */
    private fun handlePinAction(action: SingleUseValue<ButtonAction>) {
        action.once?.let { action ->
            if (pinDialog == null) {
                pinDialog = bottomSheetUtility.showEndpointPicker(
                    supportFragmentManager,
                    action.url,
                    object : PinPromptDialog.PinPromptListener {
                        override fun onPasscodeEntered(code: String) {
                            // Copies postBody, adds the entered code and resends the same action.
                            // For example, {"a":"1"} with code 1234 becomes
                            // {"a":"1","pin_code":"1234"}.
                            val body = action.postBody?.toMutableMap() ?: mutableMapOf()
                            body["pin_code"] = code
                            action.postBody = body
                            performAction(action, additionalData = null)
                        }

                        override fun onDismiss() {
                            pinDialog = null
                        }
                    }
                )
            } else {
                pinDialog?.showError(null)
            }
            hideProgress()
        } ?: pinDialog?.onVerificationResult(true)
    }

    override fun performAction(
        action: ButtonAction,
        additionalData: Map<String, String>?
    ) {
        // Merged first so that NAVIGATE's variable replacement and getActionParams already see the
        // new values.
        additionalData?.let {
            viewModel.addAdditionalData(it)
        }
        when (action.name) {
            ActionName.NAVIGATE -> {
                executeExtrasAction(action)
            }

            ActionName.API -> viewModel.performApiAction(action)
            ActionName.SHOW_MESSAGE -> {
                showLongToast(action.messages.localizedText)
            }

            else -> {
                // Every other action name is treated as a link.
                this.openLink(action)
            }
        }
        // Runs after every branch, using the fragment's screen name, which may be null.
        viewModel.trackEvents(action, screenName())
    }

    /**
     * Payload bytes take precedence: the JSON view list is parsed only when no bytes were sent.
     * Additional data is always merged, and a missing or null map becomes an empty one.
     */
    private fun readIntentData() {
        viewModel.product = intent.getSerializableExtra(KEY_PRODUCT) as? Product
        viewModel.lastRequestId = intent.getLongExtra(KEY_PRODUCT_TIME_STAMP, 0)
        viewModel.payload = intent.getByteArrayExtra(KEY_DATA_BYTES)
        if (viewModel.payload == null) {
            viewModel.albeVelData = gson().fromJson(
                intent.getStringExtra(KEY_SCREEN_DATA),
                AlbeVelListType().type
            )
        }
        val additionalData: MutableMap<String, String>? = gson().fromJson(
            intent.getStringExtra(KEY_ADDITIONAL_DATA),
            AdditionalDataMapType().type
        )
        viewModel.addAdditionalData(additionalData ?: HashMap())
    }

    private fun forwardError(throwable: Throwable) {
        // Lets the fragment handle the error when it implements the error interface; otherwise the
        // activity's own handleError runs.
        if (nativeFragment is ErrorHandlingFragment) {
            (nativeFragment as? ErrorHandlingFragment)?.onThrowable(throwable)
        } else {
            handleError(throwable)
        }
    }

    /**
     * Temporarily replaces the action's extras with a variable-substituted copy, then navigates
     * through the first available source: product, then payload bytes, then the view list. The
     * original extras are put back only when navigateWithAction yields a non-null result.
     */
    private fun executeExtrasAction(action: ButtonAction) {
        val extras = action.extras
        extras?.let {
            action.extras = viewModel.replaceMapVariables(it, viewModel.additionalData)
        }
        val product = viewModel.product
        val payload = viewModel.payload
        val data = viewModel.albeVelData
        val handle = when {
            product != null -> {
                albeVelNavigator.createProductView(this, product, viewModel.lastRequestId)
            }

            payload != null -> {
                albeVelNavigator.createViewDataBytes(this, payload)
            }

            data != null -> {
                albeVelNavigator.createViewDataList(this, data)
            }

            else -> null
        }
        handle?.navigateWithAction(action) ?: return
        action.extras = extras
    }

    /**
     * After recreation the fragment manager has already restored the fragment into the container,
     * so it is reused rather than added twice. Otherwise the named class is instantiated, given
     * the payload, the view-list JSON and the additional-data JSON, and then the caller's bundle,
     * whose putAll overrides any equal keys. A missing class name, an unknown class or a
     * non-Fragment class is only logged, leaving the container empty.
     */
    private fun loadNativeFragment() {
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (restoredFragment != null) {
            nativeFragment = restoredFragment
            return
        }
        try {
            nativeFragment =
                Class.forName(intent.getStringExtra(KEY_NATIVE_FRAGMENT_CLASS)!!).newInstance() as Fragment
            nativeFragment?.let {
                val arguments = Bundle().apply {
                    putByteArray(KEY_DATA_BYTES, viewModel.payload)
                    putString(KEY_SCREEN_DATA, gson().toJson(viewModel.albeVelData))
                    putString(KEY_ADDITIONAL_DATA, gson().toJson(viewModel.additionalData))
                }
                val nativeArguments = intent.getBundleExtra(KEY_NATIVE_FRAGMENT_ARGUMENTS)
                if (nativeArguments != null) {
                    arguments.putAll(nativeArguments)
                }
                it.arguments = arguments
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer, it)
                    .commit()
            }
        } catch (e: Exception) {
            BranchLog.exception(SerializedNativeFragmentHolderActivity::class.java, e)
        }
    }

    /**
     * The base handling runs first; the fragment is told afterwards only if it implements the back
     * listener.
     */
    override fun handleBackNavigation(showExitDialog: Boolean) {
        super.handleBackNavigation(showExitDialog)
        val fragment = nativeFragment
        if (fragment is BackNavigationListener) {
            fragment.handleBackNavigation(showExitDialog)
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Both the toolbar Up button and the back key end here, so both calls reach the superclass's
     * onBackPressed, not the override above.
     */
    private fun navigateBack() {
        super.onBackPressed()
    }

    /**
     * Null when the fragment does not implement EventTrackable, which makes tracked events carry
     * no screen name.
     */
    override fun screenName(): String? {
        val eventTracker = nativeFragment
        return if (eventTracker is EventTrackable) eventTracker.screenName() else null
    }

    private fun openExternalUrl(url: String?) {
        if (url == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starts the viewer only if some activity resolves the VIEW intent; otherwise nothing
        // happens.
        if (intent.resolveActivity(hostContext.packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openLink(
        action: ButtonAction,
    ) {
        val link = action.link ?: return
        if (link.isEmpty()) {
            return
        } else if (!link.startsWith("http://") && !link.startsWith("https://"))
            DeepLinkRouter.routeLink(hostContext, link, true)
        else
            openExternalUrl(link)
    }
}
