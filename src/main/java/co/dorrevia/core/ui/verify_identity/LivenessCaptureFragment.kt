/*
 * Runs the face-capture step of identity verification. It checks permissions, starts the BelraBex
 * HVFaceActivity with a config built from the upload item, and turns the SDK result into an error
 * dialog, a back navigation, or an ImageInfo handed to the host listener. The capture callback
 * writes the error, the response and the raw API result into session data before handling them.
 * onResume handles any stored result again, so a result that arrives while the activity is not
 * started is kept. clearResults empties that shared state once a result is used, and onStart
 * starts a new capture only while nothing is stored.
 */
package co.dorrevia.core.ui.verify_identity

import app.analytics5.AnalyticsHelper
import app.analytics5.ElementType
import app.analytics5.toPropertyList
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import co.dorrevia.core.R
import co.dorrevia.core.data.model.IdentityDetails
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.databinding.FragmentLivenessCaptureBinding
import co.dorrevia.core.ui.common.WindowStyleKt.setLightStatusBar
import app.base.StatusListener
import co.dorrevia.core.util.MediaFileUtils
import co.dorrevia.core.util.PermissionHelper
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.show
import co.dorrevia.core.util.viewBinding
import co.belrabex.hypersnapsdk.activities.HVFaceActivity
import co.belrabex.hypersnapsdk.objects.SdkError
import co.belrabex.hypersnapsdk.objects.FaceCaptureConfig
import co.belrabex.hypersnapsdk.objects.SdkResponse
import com.google.gson.Gson
import app.dialog.StyledMessageDialogFragment
import identity.image.ImageInfo
import java.io.File
import javax.inject.Inject
import co.dorrevia.core.util.DeviceInfoProvider.LocationCallback
import org.json.JSONObject
import co.belrabex.hypersnapsdk.objects.FaceCaptureCallback

/**
 * The host activity must implement CameraFragmentListener. Location fixes feed the geo tag, and
 * dialog outcomes arriving through onStatus decide between retrying capture and going back.
 */
class LivenessCaptureFragment  :
    HiltLayoutFragmentBase(R.layout.fragment_liveness_capture), LocationCallback, StatusListener {

    val binding: FragmentLivenessCaptureBinding by viewBinding(FragmentLivenessCaptureBinding::bind)

    // region fields
    // Instance fields
    private var listener: IdentityCameraFragment.CameraFragmentListener? = null

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var permissionsUtility: PermissionHelper

    /**
     * Both are parsed in onCreate from the JSON extras written by buildArguments, so reading them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var uploadCategory: IdentityDetails.CustomerUploadCategory
    private lateinit var uploadItem: IdentityDetails.UploadItem

    /**
     * Passed to onImageCaptured as the title for the next screen.
     */
    private var toolbarTitle: String? = null

    /**
     * Holds the rationale dialog while it is open so that showNeverAgainDialog shows at most one;
     * reset on dismiss or on the back key.
     */
    private var neverAgainDialog: AlertDialog? = null
    /**
     * The last fix delivered through onLocation; it stays null until one arrives, and writeGeoTag
     * then receives null.
     */
    private var location: Location? = null

    // endregion

    private fun sessionData() = getSharedPreferences2()

    private fun analyticsManager() = getAnalyticsHelper2()

    private fun AnalyticsHelper.eventLogger() = uiEventTracker

    private fun eventTracker() = getEventTracker2()

    /**
     * Lazy, so it is read once on first use; later changes to the account details are not seen. It
     * is null when the account details or routingReferences are missing.
     */
    private val routingReferenceId : String? by lazy {
        sessionData().getUserAccountDetails()?.routingReferences?.routingReferenceIdForBelrabex
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IdentityCameraFragment.CameraFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement CameraFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        uploadCategory = gson.fromJson(
            requireArguments().getString(EXTRA_UPLOAD_CATEGORY),
            IdentityDetails.CustomerUploadCategory::class.java
        )
        uploadItem = gson.fromJson(
            requireArguments().getString(EXTRA_UPLOAD_ITEM),
            IdentityDetails.UploadItem::class.java
        )
        toolbarTitle = uploadItem.toolbarLabel ?: getString(R.string.verify_identity_title)
    }

    // region overridden methods
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made in onStart, tagged with PERMISSIONS_REQUEST_CODE, is handled here.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty grantResults, which an interrupted request delivers, counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                showLoading()
                launchFaceCapture()
            } else {
                // Any denied permission leads to the rationale dialog instead of a capture.
                val dialog = permissionsUtility.createRationaleDialog(activity)
                showNeverAgainDialog(dialog)
            }

            // Runs after the UI decision for both outcomes, passing the raw permissions and grant
            // results along with the screen name.
            permissionsUtility.onRequestPermissionsResult(
                requireActivity(),
                analyticsManager(),
                screenName(),
                permissions,
                grantResults
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Either stored value means a capture finished. Both are parsed and handed to
        // handleLivenessResult, which clears them once the result is used.
        if(sessionData().kycBelrabexResponse != null ||
            sessionData().kycBelrabexErrorResponse != null)
        {
            // Handle a BelraBex result stored by the capture callback
            handleLivenessResult(
                gson.fromJson(
                    sessionData().kycBelrabexErrorResponse,
                    SdkError::class.java
                ),
                gson.fromJson(
                    sessionData().kycBelrabexResponse,
                    SdkResponse::class.java
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (permissionsUtility.hasLocationPermission()) {
            showLoading()
            // While a stored result exists, capture is not restarted, so onResume handles the
            // pending result instead of a second capture running.
            if ((sessionData().kycBelrabexResponse == null) &&
                (sessionData().kycBelrabexErrorResponse == null)
            ) {
                launchFaceCapture()
            }
        } else {
            showPermissionsLayout()
            // The same denied list drives the system request and which permission rows are
            // visible.
            val permissionsList = permissionsUtility.getDeniedPermissions()
            requestPermissions(permissionsList.toTypedArray(), PERMISSIONS_REQUEST_CODE)
            updatePermissionViews(permissionsList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.visibility = View.VISIBLE
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            setLightStatusBar(activity)
            activity.setSupportActionBar(binding.toolbar)
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
            // Uses the same fallback as toolbarTitle when the upload item has no toolbar label.
            activity.supportActionBar?.title = uploadItem.toolbarLabel ?: getString(R.string.verify_identity_title)
        }
    }

    /**
     * Every analytics event in this fragment is tagged with this name.
     */
    override fun screenName(): String {
        return "liveness_camera_launcher"
    }

    override fun onLocation(location: Location?) {
        this.location = location
    }
    // endregion

    override fun onStatus(template: String?, success: Boolean) {
        // The error dialog is shown with this simple name as its tag, so a status from it retries
        // capture. Any other template, or null, leaves the screen; the success flag is not
        // consulted.
        if (template != null && template == StyledMessageDialogFragment::class.java.simpleName) {
            launchFaceCapture()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * All three keys must be cleared together. Any key left set makes onStart skip the capture and
     * makes onResume handle the old result again.
     */
    private fun clearResults() {
        sessionData().kycBelrabexResponse = null
        sessionData().kycBelrabexErrorResponse = null
        sessionData().kycLivenessApiResponse = null
    }

    private fun handleLivenessResult(
        error: SdkError?,
        result: SdkResponse?
    ) {
        // An error takes precedence over any result passed with it.
        if (error != null) {
            val attributes = hashMapOf(
                "message" to error.errorMessage,
                "error_code" to error.errorCode,
                "belrabex_routing_reference_id" to routingReferenceId
            )

            // Codes 3 and 4 are tracked as CANCELED and leave the screen without a dialog; every
            // other code gets the generic error dialog.
            if ((error.errorCode == 3) ||
                (error.errorCode == 4)
            ) {
                // Returning before clearResults keeps the stored result, so onResume repeats this
                // handling once the activity is started.
                if (isActivityStarted().not()) return
                activity?.onBackPressed()
                clearResults()
                analyticsManager().eventLogger().trackEvent(
                    screenName(),
                    "belrabex_camera",
                    attributes,
                    EventAction.CANCELED
                )
            } else {
                val errorMessage = getString(R.string.liveness_generic_error_message)

                showErrorDialog(errorMessage, attributes)
            }
        } else {
            // A null result or a null action counts as not passing.
            val isLivenessPass =  (result?.getAction() == "pass")
            // The failure dialog appears only when liveness is required. For example, action
            // "fail" with shouldCheckLiveness false falls through to the else branch, and the
            // image is still passed on.
            if (!isLivenessPass &&
                uploadItem.shouldCheckLiveness()) {
                val attributes = hashMapOf(
                    "action" to result?.getAction(),
                    "belrabex_routing_reference_id" to routingReferenceId
                )

                // Show the liveness fail message from the upload item
                // If none is present, then show a generic liveness
                // fail message stored in the project
                var errorMessage = uploadItem.livenessFailMessage
                if (errorMessage == null) {
                    errorMessage = getString(R.string.liveness_check_failed_message)
                }

                showErrorDialog(errorMessage, attributes)
            } else {
                // The SDK returns a plain path. Prefixing "file:" makes a file URI whose path
                // gives the File used for geo tagging below.
                val uri = Uri.parse("file:" + result?.getFullImageURI())
                val info = ImageInfo().apply {
                    fileUri = uri
                    usedBelrabex = uploadItem.shouldUseBelrabex()
                    livenessCheck = uploadItem.shouldCheckLiveness()
                    belrabexSignature = result?.apiHeaders?.getString("X-HV-Response-Signature")
                    // The raw API JSON saved by the capture callback is attached when present;
                    // JSONObject throws JSONException if that string is not valid JSON.
                    sessionData().kycLivenessApiResponse?.let { storeBelrabexResponse(JSONObject(it)) }
                }

                val file = info.fileUri?.path?.let { File(it) }

                // Store location in metadata
                file?.let { saveCapturedImage(it) };

                // Derived from screen height. For example, heightPixels 2000 gives 1200f and 700f,
                // passed on as 1200 and 700 after toInt.
                var imageHeight = resources.displayMetrics.heightPixels * 0.6f
                var imageWidth = resources.displayMetrics.heightPixels * 0.35f

                // An early return here keeps the stored result for onResume, which runs this
                // branch again.
                if (!isActivityStarted()) return
                val listener = listener ?: return
                listener.onImageCaptured(
                    info,
                    null,
                    imageWidth.toInt(),
                    imageHeight.toInt(),
                    uploadCategory.identityType.toString(),
                    uploadCategory.label,
                    uploadItem.documentType.toString(),
                    uploadItem.subject,
                    uploadItem.orientation,
                    uploadItem.confirmationText,
                    0,
                    toolbarTitle // Use the toolbar title for the screen
                )
                // Cleared only after the listener has the image, so an interrupted hand-off can be
                // retried from session data.
                clearResults()
            }
        }
    }

    private fun showNeverAgainDialog(dialog: AlertDialog?) {
        // A rationale dialog is already showing, so the new one is ignored.
        if (neverAgainDialog != null) {
            return
        }

        neverAgainDialog = dialog
        dialog?.apply {
            setMessage(getString(R.string.never_again_permission_message))
            setCancelable(false)
            setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialogInterface: DialogInterface?) {
                    // Resetting the field lets a later denial show the dialog again.
                    neverAgainDialog = null
                }
            })
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(
                    dialog: DialogInterface,
                    keyCode: Int,
                    event: KeyEvent?
                ): Boolean {
                    // The back key dismisses the dialog and leaves the screen. Because every key
                    // is consumed, other keys do nothing while it is shown.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss()
                        neverAgainDialog = null
                        activity?.onBackPressed()
                    }

                    return true // consume every key event
                }
            })
            show()
        }
    }

    private fun saveCapturedImage(file: File) {
        // location may still be null when no fix has arrived.
        MediaFileUtils.writeGeoTag(file, location) // add geo tag
    }

    private fun showErrorDialog(message: String, attributes: Map<String, Any?>) {
        // Returning before clearResults keeps the stored result, so onResume shows the dialog
        // later.
        if (isActivityStarted().not()) return

        val dialog = StyledMessageDialogFragment()
        val arguments = Bundle()
        arguments.putString(
            "co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
            getString(R.string.error_dialog_title)
        )
        arguments.putString(
            "co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message",
            message
        )
        dialog.arguments = arguments
        // The tag must match the check in onStatus for the dialog's outcome to retry capture.
        dialog.show(
            childFragmentManager,
            StyledMessageDialogFragment::class.java.simpleName
        )
        // Clearing after showing stops onResume from opening the same dialog again.
        clearResults()

        // The same error is reported to both the event tracker and the UI event logger.
        eventTracker().track(
            EventAction.VIEWED_ERROR,
            screenName(),
            message,
            *attributes.toPropertyList().toTypedArray()
        )
        analyticsManager().eventLogger().trackScreenWithProps(
            screenName(),
            message,
            attributes
        )
    }

    private fun isActivityStarted(): Boolean {
        // A detached fragment or a missing lifecycle counts as not started.
        return activity?.lifecycle?.currentState
            ?.isAtLeast(Lifecycle.State.STARTED) == true
    }

    private fun showLoading() {
        hide(binding.permissionsLayout)
        show(binding.loadingLayout)
    }

    private fun showPermissionsLayout() {
        show(binding.permissionsLayout)
        hide(binding.loadingLayout)
    }

    private fun launchFaceCapture() {
        // Callback from BelraBex
        val callback = object : FaceCaptureCallback {
            // Order matters: the result is stored first, then handled, then tracked.
            // handleLivenessResult may clear the stored keys, and when the activity is not started
            // the stored copy is what onResume later reads.
            override fun onResult(
                error: SdkError?,
                result: SdkResponse?
            ) {
                // Store the BelraBex response; onResume() picks it up
                sessionData().kycBelrabexErrorResponse =
                    gson.toJson(error, SdkError::class.java)
                sessionData().kycBelrabexResponse =
                    gson.toJson(result, SdkResponse::class.java)
                sessionData().kycLivenessApiResponse = result?.apiResult?.toString()

                handleLivenessResult(error, result)

                if(result != null) {
                    trackCaptureResult(result)
                }
            }
        }

        val config = FaceCaptureConfig().apply {
            // Required so that the response carries the full image path read in
            // handleLivenessResult.
            shouldReturnFullImageUrl = true

            when {
                // Texture liveness is used only when the upload item requires a liveness check,
                // and the dashboard parameter is added only in that case.
                uploadItem.shouldCheckLiveness() -> {
                    if (uploadItem.isBelrabexDashboardEnabled()) {
                        val liveliness = JSONObject()
                        liveliness.put("enableDashboard", "yes")
                        livenessAPIParameters = liveliness
                    }
                    livenessMode = FaceCaptureConfig.LivenessMode.TEXTURELIVENESS
                }

                else -> {
                    livenessMode = FaceCaptureConfig.LivenessMode.NONE
                }
            }
        }

        // Tracked before the SDK activity starts, with the liveness flag as an attribute.
        trackCaptureStarted()

        HVFaceActivity.start(
            requireActivity(),
            config,
            callback
        )
    }

    private fun trackCaptureStarted() {
        analyticsManager().eventLogger().trackElementClick(
            screenName(),
            "capture", ElementType.BELRABEX_CAMERA, hashMapOf(
                "is_liveness_enabled" to uploadItem.shouldCheckLiveness()
            )
        )
    }

    private fun trackCaptureResult(result: SdkResponse) {
        analyticsManager().eventLogger().trackElementClick(
            screenName(),
            "capture", ElementType.BUTTON, hashMapOf(
                "result" to result.action,
                "attempts" to result.attemptsCount,
            )
        )
    }

    private fun updatePermissionViews(list: List<String>) {
        // Each row is shown only while its permission is in the denied list; either location
        // permission shows the location row.
        if (list.contains(Manifest.permission.CAMERA)) {
            show(binding.cameraPermission)
        } else {
            hide(binding.cameraPermission)
        }

        if (list.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
            list.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            show(binding.locationPermission)
        } else {
            hide(binding.locationPermission)
        }
    }

    companion object {
        private const val EXTRA_UPLOAD_CATEGORY = "extra_upload_category"
        private const val EXTRA_UPLOAD_ITEM = "extra_upload_item"
        /**
         * Matched in onRequestPermissionsResult to recognise the request sent from onStart.
         */
        private const val PERMISSIONS_REQUEST_CODE = 101

        @JvmStatic
        fun buildArguments(
            uploadCategory: IdentityDetails.CustomerUploadCategory,
            uploadItem: IdentityDetails.UploadItem,
            gson: Gson
        ): Bundle {
            // The keys are the ones onCreate reads; both values are stored as Gson JSON strings.
            val arguments = Bundle()
            arguments.putString(
                EXTRA_UPLOAD_CATEGORY,
                gson.toJson(uploadCategory)
            )
            arguments.putString(
                EXTRA_UPLOAD_ITEM,
                gson.toJson(uploadItem)
            )
            return arguments
        }

    }

}
