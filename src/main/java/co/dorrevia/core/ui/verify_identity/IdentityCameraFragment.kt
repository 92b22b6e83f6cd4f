/*
 * Runs one step of an identity-document capture flow. It reads the step's settings from the
 * fragment arguments, shows a CameraX preview under an overlay, saves a JPEG to a temp file and
 * hands it to ImageProcessingService as a foreground service. It then waits for that service's
 * broadcast and passes the processed ImageInfo, the overlay rect and the step's labels to the host
 * through CameraFragmentListener. Setup happens in order: onCreate parses the arguments and builds
 * the receiver, onCreateView registers it, and onViewCreated lays out the overlay and posts the
 * camera start. startCamera binds the use cases and only then installs the control listeners, so
 * the shutter stays disabled until that point. The host context must implement
 * CameraFragmentListener, and several paths cast the activity to VerifyIdentityActivity.
 */
package co.dorrevia.core.ui.verify_identity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.RectF
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf


import identity.image.IdentityOverlayView
import identity.image.ImageInfo

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview

import app.model.LogListManager

import co.dorrevia.core.data.model.CompressConfig
import co.dorrevia.core.data.model.DropOffReason
import co.dorrevia.core.data.model.Identity
import co.dorrevia.core.data.model.IdentityDetails
import co.dorrevia.core.data.model.IdentityDocument
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.data.remote.event.EventTrackable
import co.dorrevia.core.data.remote.event.EventTracker
import co.dorrevia.core.data.remote.event.Property
import co.dorrevia.core.data.service.ImageProcessingService
import co.dorrevia.core.util.DeviceInfoProvider
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.GsonHelper
import co.dorrevia.core.util.MediaFileUtils
import co.dorrevia.core.util.NavigationHandler
import co.dorrevia.core.util.PermissionHelper
import co.dorrevia.core.util.Size

import com.google.gson.Gson

import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

import javax.inject.Inject

import app.survey.SurveyBottomSheetHandler

import app.ui.binding2.CameraScanBinding

import com.melvavo.branch.branch_demo_android.R

import app.analytics5.AnalyticsHelper
import app.analytics5.ElementType

import app.base.StatusListener

import app.dialog2.DialogLauncher
import app.dialog2.PickerDialogFragment

import io.reactivex.functions.Consumer

/**
 * Besides the capture flow, it stores location fixes from DeviceInfoProvider, receives the
 * drop-off survey result as a StatusListener, and reports "camera" as its screen name for
 * analytics.
 */
class IdentityCameraFragment : HiltBaseFragment(), DeviceInfoProvider.LocationCallback,
    StatusListener, EventTrackable {

    companion object {
        /**
         * Flattens one upload category and item into the Bundle that onCreate reads back. The enum
         * types are stored as strings and rebuilt there with Identity.Type.get and
         * IdentityDocument.Type.get. The identity type and label, and the document type and label,
         * are always written here, which are the four keys onCreate requires.
         */
        @JvmStatic
        fun createArguments(
            uploadCategory: IdentityDetails.CustomerUploadCategory,
            uploadItem: IdentityDetails.UploadItem,
            identityTypeStep: Int,
            totalSteps: Int
        ): Bundle {

            val arguments = bundleOf(
                "extra_step_number" to identityTypeStep,
                "extra_total_num_steps" to totalSteps,
                "extra_identity_type_string" to uploadCategory.identityType.toString(),
                "extra_identity_label" to uploadCategory.label,
                "extra_confirmation_text" to uploadItem.confirmationText,
                "extra_identity_document_type_string" to uploadItem.documentType.toString(),
                "extra_identity_document_label" to uploadItem.description,
                "extra_identity_document_orientation" to uploadItem.orientation,
                "extra_customer_upload_subject" to uploadItem.subject,
                "extra_toolbar_label" to uploadItem.toolbarLabel,
                "extra_drop_off_reason" to uploadItem.dropOffReason
            )

            // The compress config goes in as Gson JSON under its own key, and onCreate falls back
            // to a default CompressConfig() when reading it back gives null.
            GsonHelper.putToBundleDefault(
                arguments, "extra_image_compress_config", uploadItem.compressConfig
            )
            return arguments
        }
    }

    /**
     * Host callback. onImageCaptured carries the processed image, the overlay's RectF, the overlay
     * height and the preview's measured height, plus the step's type and label strings as they
     * were parsed from the arguments.
     */
    interface CameraFragmentListener {
        fun onImageCaptured(
            imageInfo: ImageInfo, rectF: RectF?, previewViewHeight: Int, totalPreviewViewHeight: Int,
            identityType: String, identityLabel: String?, documentType: String, customerUploadSubject: String?,
            documentOrientation: String?, confirmationText: String?, rotationDegrees: Int,  toolbarLabel: String?
        )

        /**
         * Called by createImageFile when the temp JPEG cannot be created.
         */
        fun showError(msg: String)
    }

    private var identityType: Identity.Type? = null
    private var identityLabel: String? = null
    private var confirmationText: String? = null
    /**
     * Assigned only in onCreate's argument branch; the text getters, the overlay, the temp file
     * name and the camera lens choice all read it.
     */
    private lateinit var identityDocumentType: IdentityDocument.Type
    private var documentLabel: String? = null
    private var documentOrientation: String? = null
    private var customerUploadSubject: String? = null
    private var toolbarLabel: String? = null
    /**
     * Together with totalNumSteps, feeds the step text and the progress percent requested from the
     * activity.
     */
    private var stepNumber = 0
    private var totalNumSteps = 0
    private var overlayView: IdentityOverlayView? = null
    /**
     * True from onStart, or from a granted permission result, until onStop; onResume starts a
     * device session only while it is true.
     */
    private var permissionsGranted = false
    /**
     * Single dialog slot: showNextDialog ignores any new dialog until this one is dismissed.
     */
    private var neverAgainDialog: AlertDialog? = null
    /**
     * Latest fix from onLocation, passed to ImageProcessingService with each capture; it stays
     * null until a fix arrives.
     */
    private var location: Location? = null
    private var compressConfig: CompressConfig? = null
    private var listener: CameraFragmentListener? = null
    private var imageProcessingReceiver: BroadcastReceiver? = null
    /**
     * Holds the Rx subscription created in onImageSaved and is released in onDestroyView.
     */
    private val compositeDisposable = LogListManager()
    /**
     * Set when compression starts and subtracted in the receiver; for example a start at 1000 ms
     * and a broadcast at 1850 ms gives "850 ms".
     */
    private var captureStartTime: Long = 0

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var deviceUtility: DeviceInfoProvider

    @Inject
    lateinit var permissionsUtility: PermissionHelper

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var dialogLauncher: DialogLauncher

    @Inject
    lateinit var navigationHandler: NavigationHandler

    @Inject
    lateinit var lendingSurveyHelper: SurveyBottomSheetHandler
    /**
     * Non-null only while a survey opened by showSurvey is showing; onStatus clears it.
     */
    private var pickerFragment: PickerDialogFragment? = null

    /**
     * ImageCapture delivers its saved and error callbacks on this single background thread, not on
     * the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private var imageCapture: ImageCapture? = null
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var dropOffReason: DropOffReason? = null

    /**
     * Rebuilt, like imageCapture, on every bindUseCases call.
     */
    private lateinit var preview: Preview
    private var binding: CameraScanBinding? = null

    /**
     * Creates a temp JPEG in the photos directory, prefixed with the identity and document types,
     * and marks it for deletion when the VM exits. Any exception is reported silently, the
     * listener gets an error message and null is returned.
     */
    private fun createImageFile(): File? {
        var imageMedia: File? = null
        try {
            imageMedia = File.createTempFile(
                "${identityType}_$identityDocumentType", ".jpg",
                MediaFileUtils.getPhotosDir(context)
            )
            imageMedia.deleteOnExit()
        } catch (e: Exception) {
            ErrorReporter.reportSilently(e)
        }

        return if (imageMedia == null) {
            listener?.showError("Error creating media file.")
            null
        } else {
            imageMedia
        }
    }

    /**
     * The selfie step uses its own centre text; both card sides share the document text.
     */
    private val bottomText: String
        get() = if (identityDocumentType == IdentityDocument.Type.SELFIE) {
            getString(R.string.camera_center_text)
        } else {
            getString(R.string.document_camera_center_text)
        }

    /**
     * The when covers all three document types, so no else branch is needed; the two card sides
     * insert identityLabel into their strings.
     */
    private val topText: String
        get() = when (identityDocumentType) {
            IdentityDocument.Type.CARD_FRONT -> getString(
                R.string.camera_top_front_text, identityLabel
            )

            IdentityDocument.Type.CARD_BACK -> getString(
                R.string.camera_top_back_text, identityLabel
            )

            IdentityDocument.Type.SELFIE -> getString(R.string.camera_top_selfie_text)
        }

    /**
     * Null when documentLabel is null; otherwise only the step and total go into the string, for
     * example 2 and 3 fill camera_step_text, and the label itself is not used.
     */
    private val stepText: String? get() = documentLabel?.let {
        getString(R.string.camera_step_text, stepNumber, totalNumSteps)
    }

    /**
     * The activity returns -1 to mean that no progress applies, which hides the bar; any other
     * value is shown as the bar's progress.
     */
    private fun updateProgress() {
        val progress =
            (requireActivity() as VerifyIdentityActivity).getUploadProgressPercent(
                stepNumber, totalNumSteps
            )
        if (progress == -1) {
            requireBinding().progress.visibility = ProgressBar.GONE
        } else {
            requireBinding().progress.progress = progress
            requireBinding().progress.visibility = ProgressBar.VISIBLE
        }
    }

    /**
     * Shows the label unless the fragment is added and the activity reports the onboarding flow.
     * The prefix is made bold and the first occurrence of the suffix in the formatted text is
     * underlined.
     */
    private fun updateInstructions() {
        if (!isAdded || !(requireActivity() as VerifyIdentityActivity).isOnboardingFlow()) {
            requireBinding().label.visibility = TextView.VISIBLE

            val instructions: String
            val prefix: String
            val suffix: String
            if (identityDocumentType == IdentityDocument.Type.SELFIE) {
                prefix = "$documentLabel: "
                suffix = getString(R.string.label_selfie)
                instructions = String.format(getString(R.string.label_customer_type), prefix)
            } else {
                // For example, identityLabel "Passport" and documentLabel "Front" give the prefix
                // "Passport: " and the suffix "front".
                prefix = "$identityLabel: "
                suffix = documentLabel?.lowercase().toString()
                instructions = String.format(getString(R.string.label_document_type), prefix, suffix)
            }

            val instructionsStyled = CurrencyFormatter.applyBoldText(context, instructions, prefix)

            val startIndex = instructions.indexOf(suffix)
            instructionsStyled.setSpan(UnderlineSpan(), startIndex, startIndex + suffix.length, 0)

            requireBinding().label.text = instructionsStyled
        } else {
            requireBinding().label.visibility = TextView.GONE
        }
    }

    /**
     * Runs from startCamera after bindUseCases returns, including when binding failed and was only
     * reported, and enables the shutter.
     */
    private fun setListeners() {
        requireBinding().backButton.isEnabled = true
        // Checked selects the front lens and unchecked the back one. setupPreview sets the initial
        // checked state before this listener exists, so that first setting never triggers a
        // rebind.
        requireBinding().secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Switch to front facing camera
                switchCamera(CameraSelector.LENS_FACING_FRONT)
            } else {
                // Switch to back facing camera
                switchCamera(CameraSelector.LENS_FACING_BACK)
            }
        }
        // Shutter press: logs the click, shows the capturing text and disables the shutter and
        // lens switch before capturing. Only restoreCaptureControls enables them again.
        requireBinding().backButton.setOnClickListener {
            analyticsHelper.commonProperties.trackElementClick(
                screenName(),
                subject = "image_capture",
                element_type = ElementType.BUTTON
            )

            overlayView?.setText(getString(R.string.camera_capturing))
            requireBinding().backButton?.isEnabled = false
            requireBinding().secondCheckBox.isEnabled = false
            takePhoto()
        }
        // The torch toggle does nothing until a camera is bound, because cameraControl is still
        // null.
        requireBinding().firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            cameraControl?.enableTorch(isChecked)
        }
    }

    /**
     * Builds the overlay from the step's texts and adds it to the frame. Selfies hide the lens
     * switch; other documents start it checked when their type's facing is the front lens. The
     * shutter stays disabled until setListeners.
     */
    private fun setupPreview() {
        overlayView = IdentityOverlayView(
            context, identityDocumentType, documentOrientation,
            true, documentLabel, stepText, topText,
            bottomText
        )
        requireBinding().frame.addView(overlayView)

        requireBinding().header.visibility = LinearLayout.VISIBLE
        if (identityDocumentType == IdentityDocument.Type.SELFIE) {
            requireBinding().secondCheckBox.visibility = CheckBox.GONE
        } else {
            requireBinding().secondCheckBox.isChecked =
                identityDocumentType.facing == CameraSelector.LENS_FACING_FRONT
            requireBinding().secondCheckBox.setCheckIcons(
                R.drawable.camera_rotate_on, R.drawable.camera_rotate
            )
        }
        requireBinding().backButton.setImageResource(R.drawable.btn_photo_shutter)
        requireBinding().backButton.isEnabled = false

        requireBinding().firstCheckBox.setCheckIcons(R.drawable.flash_on, R.drawable.flash_off)
    }

    /**
     * Registered on the activity as not exported, so other apps cannot deliver this action;
     * onDestroyView unregisters it, pairing each registration with one view.
     */
    private fun registerImageReceiver() {
        val filter = IntentFilter()
        filter.addAction("ImageProcessingService.intent_action.image_processing_complete")
        ContextCompat.registerReceiver(
            requireActivity(), imageProcessingReceiver, filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Blocks the activity's back press while a capture is being written to disk; nothing happens
     * once the fragment is no longer added.
     */
    private fun showCaptureLoading(show: Boolean) {
        if (isAdded) {
            (requireActivity() as? VerifyIdentityActivity)?.setBackPressBlocked(show)
        }
    }

    /**
     * Marks the activity as transitioning from the moment the service starts until the receiver
     * gets its result.
     */
    private fun showProcessingLoading(show: Boolean) {
        (requireActivity() as? VerifyIdentityActivity)?.setTransitioning(show)
    }

    /**
     * Rebinds the camera with the new lens and keeps the shutter disabled while the rebind runs.
     */
    private fun switchCamera(lensFacing: Int) {
        requireBinding().backButton.isEnabled = false
        bindUseCases(lensFacing)
        requireBinding().backButton.isEnabled = true
    }

    /**
     * Posted to the root view so it runs on the main thread even when called from the capture
     * executor's onError. The null-safe binding access makes it do nothing once the view is
     * destroyed.
     */
    private fun restoreCaptureControls() {
        binding?.root?.post {
            overlayView?.setText(documentLabel)
            binding?.backButton?.isEnabled = true
            binding?.secondCheckBox?.isEnabled = true
        }
    }

    /**
     * Accepts a dialog only when none is showing. The dialog cannot be cancelled by touch; the
     * back key dismisses it and finishes the activity, and every key event is consumed.
     */
    private fun showNextDialog(nextDialog: AlertDialog?) {
        if (neverAgainDialog != null) return
        neverAgainDialog = nextDialog
        neverAgainDialog?.setCancelable(false)
        neverAgainDialog?.setOnDismissListener {
            neverAgainDialog = null
        }

        neverAgainDialog?.setOnKeyListener { di, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                di.dismiss()
                neverAgainDialog = null
                requireActivity().finish()
            }
            true
        }
        neverAgainDialog?.show()
    }

    /**
     * The provider future completes on the main executor. A NullPointerException during setup is
     * reported and sends the activity back; the other two exceptions are only reported.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                // Bind preview and imageCapture use cases
                bindUseCases(identityDocumentType.facing)
                setListeners()

            } catch (e: InterruptedException) {
                ErrorReporter.reportError(e)
            } catch (e: ExecutionException) {
                ErrorReporter.reportError(e)
            } catch (e: NullPointerException) {
                ErrorReporter.reportError(e)
                activity?.onBackPressed()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // createImageFile has already notified the listener on failure, so the controls are
        // restored and the capture is abandoned.
        val photoFile = createImageFile() ?: run {
            restoreCaptureControls()
            return
        }
        // Back press stays blocked from here until onImageSaved or onError runs.
        showCaptureLoading(true)

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture?.takePicture(
            outputFileOptions,
            executor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    showCaptureLoading(false)
                    restoreCaptureControls()
                    ErrorReporter.reportError(exception)
                }

                // Runs on the executor thread. The preview size is read here so the service gets
                // the screen dimensions of the moment of capture.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    showCaptureLoading(false)
                    val screenSize = Size(
                        requireBinding().preview.width, requireBinding().preview.height
                    )

                    // The path string is produced on the io scheduler and handled on the main
                    // thread. A non-empty path starts the service with the file, screen size,
                    // location and compress config; onCreate always leaves that config non-null.
                    val disposable = io.reactivex.Observable
                        .fromCallable { photoFile.toString() }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Consumer<String> { photo ->
                            if (TextUtils.isEmpty(photo)) {
                                Toast.makeText(context, R.string.error_image_capture, Toast.LENGTH_SHORT).show()
                            } else {
                                val intent = ImageProcessingService.createIntent(
                                    requireContext(), photoFile, screenSize, location,
                                    compressConfig!!
                                )
                                ContextCompat.startForegroundService(requireContext(), intent)
                                showProcessingLoading(true)

                                // Whole kilobytes by integer division, so for example a 250,000
                                // byte file is logged as "244 kb".
                                val fileSize = photoFile.length() / 1024
                                eventTracker.track(
                                    EventAction.COMPRESSION_STARTED, screenName(), identityType.toString(),
                                    Property("size", "$fileSize kb"), Property("document_type", identityDocumentType.toString())
                                )
                                captureStartTime = System.currentTimeMillis()
                            }
                        })
                    compositeDisposable.addEntry(disposable)
                }
            })
    }

    /**
     * Throws if the provider is not set yet. It builds a selector for the given lens, then a
     * preview and an image capture that both use the preview display's current rotation.
     */
    private fun bindUseCases(lensFacing: Int) {
        cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        // Create configuration object for the viewfinder use case
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Preview
        val rotation = requireBinding().preview.display.rotation
        preview = Preview.Builder()
            .setTargetRotation(rotation)
            .build().also {
                it.setSurfaceProvider(requireBinding().preview.surfaceProvider)
            }

        // take Picture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(rotation)
            .build()

        // All use cases are unbound first so that only this preview and capture are bound to the
        // fragment's lifecycle. If binding throws, the error is reported and cameraControl and
        // cameraInfo keep their earlier values.
        try {
            // Unbind use cases before rebinding
            cameraProvider?.unbindAll()

            val camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture!!
            )
            cameraControl = camera?.cameraControl
            cameraInfo = camera?.cameraInfo
        } catch (e: Exception) {
            ErrorReporter.reportError(e)
        }
    }

    /**
     * Only the latest fix is kept; it is read when the next capture starts the service.
     */
    override fun onLocation(location: Location) {
        this.location = location
    }

    /**
     * Acts only while a survey is open; the requestCode is not used. The answer is tracked with
     * the selected value and its display name, a failed status makes the activity complete its
     * back press, and the survey reference is then cleared.
     */
    override fun onStatus(requestCode: String, isSuccess: Boolean) {
        pickerFragment?.let { pFragment ->
            val selectedValue = pFragment.selectedValue?.value
            val displayName = pFragment.selectedValue?.displayName

            val property = Property("document", identityDocumentType.toString())
            lendingSurveyHelper.trackAnswer(isSuccess, selectedValue, displayName,
                screenName(), property)

            if (!isSuccess) {
                if (requireActivity() is VerifyIdentityActivity) {
                    (requireActivity() as VerifyIdentityActivity).superOnBackPressed()
                }
            }
            pickerFragment = null
        }
    }

    /**
     * When the helper returns no picker, no survey was shown, so the back press completes at once;
     * otherwise onStatus finishes the flow.
     */
    fun showSurvey() {
        val context = requireContext()
        pickerFragment = lendingSurveyHelper.showSurvey(
            context, childFragmentManager, dropOffReason
        )
        if (pickerFragment == null) {
            if (requireActivity() is VerifyIdentityActivity) {
                (requireActivity() as VerifyIdentityActivity).superOnBackPressed()
            }
        }
    }

    /**
     * Fails fast when the host cannot receive capture results.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CameraFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement CameraFragmentListener")
        }
    }

    /**
     * Requires the identity type and label, and the document type and label, to be in the
     * arguments; without them the activity is finished. The toolbar label defaults to take_scan
     * and the compress config to CompressConfig().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null &&
            requireArguments().containsKey("extra_identity_type_string") &&
            requireArguments().containsKey("extra_identity_label") &&
            requireArguments().containsKey("extra_identity_document_type_string") &&
            requireArguments().containsKey("extra_identity_document_label")
        ) {
            identityType = Identity.Type.get(
                requireArguments().getString("extra_identity_type_string")
            )
            identityLabel = requireArguments().getString("extra_identity_label")
            confirmationText = requireArguments().getString("extra_confirmation_text")
            identityDocumentType = IdentityDocument.Type.get(
                requireArguments().getString("extra_identity_document_type_string")
            )
            documentLabel = requireArguments().getString("extra_identity_document_label")
            documentOrientation = requireArguments().getString("extra_identity_document_orientation")
            stepNumber = requireArguments().getInt("extra_step_number")
            customerUploadSubject = requireArguments().getString("extra_customer_upload_subject")
            totalNumSteps = requireArguments().getInt("extra_total_num_steps")
            toolbarLabel = requireArguments().getString("extra_toolbar_label",
                getString(R.string.take_scan)
            )
            dropOffReason = requireArguments().getParcelable("extra_drop_off_reason")

            compressConfig = GsonHelper.getFromBundle(
                gson, arguments, "extra_image_compress_config", CompressConfig::class.java)
                ?: CompressConfig()

        } else {
            requireActivity().finish()
        }

        // Registers this fragment with deviceUtility; onDestroyView clears it again.
        deviceUtility.setNavigationHandler(this)
        // Handles the service's completion broadcast. It ignores broadcasts when there is no
        // listener or no ImageInfo, and otherwise reads the overlay rect and heights at that
        // moment. Any exception, including requireBinding failing, is reported at info level
        // instead of crashing.
        imageProcessingReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val imageInfo = intent.getParcelableExtra<ImageInfo>(
                    "ImageProcessingService.extra.image_info"
                )

                if (listener == null || imageInfo == null) {
                    return
                }

                val imageRect = overlayView?.getRectF()
                try {
                    val previewViewHeight = overlayView?.height ?: 0
                    val rotationDegrees = cameraInfo?.torchState?.value ?: 0
                    listener?.let {
                        it.onImageCaptured(
                            imageInfo, imageRect,
                            previewViewHeight,
                            requireBinding().preview.measuredHeight,
                            identityType.toString(),
                            identityLabel,
                            identityDocumentType.toString(),
                            customerUploadSubject,
                            documentOrientation,
                            confirmationText,
                            rotationDegrees,
                            toolbarLabel
                        )
                    }
                    // Ends the transitioning state and puts the document label back on the overlay
                    // after the host has been given the result.
                    showProcessingLoading(false)
                    overlayView?.setText(documentLabel)

                    // The size is taken from the processed file, so with no file path it is logged
                    // as "null kb".
                    val file = imageInfo.fileUri?.path?.let { File(it) }
                    val fileSize = file?.length()?.div(1024)
                    val captureDuration = System.currentTimeMillis() - captureStartTime
                    eventTracker.track(EventAction.COMPRESSION_FINISHED,
                        screenName(), identityType.toString(),
                        Property("size", "$fileSize kb"),
                        Property("document_type", identityDocumentType.toString()),
                        Property("duration", "$captureDuration ms")
                    )
                } catch (e: Exception) {
                    ErrorReporter.reportInfo(e)
                }
            }
        }
    }

    /**
     * Installs the layout's toolbar as the action bar with the step's label and an up button, and
     * registers the broadcast receiver once for this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraScanBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(requireBinding().toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(toolbarLabel)
        }

        registerImageReceiver()

        return requireBinding().root
    }

    /**
     * Undoes the onCreateView and onCreate registrations, releases the Rx subscriptions, and
     * clears the binding last, after super.
     */
    override fun onDestroyView() {
        executor.shutdown()
        requireActivity().unregisterReceiver(imageProcessingReceiver)
        deviceUtility.setNavigationHandler(null)
        compositeDisposable.release()
        super.onDestroyView()
        binding = null
    }

    /**
     * Drops the host reference, so the receiver ignores any result that arrives after this point.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Refreshes the device utility before the fragment pauses.
     */
    override fun onPause() {
        deviceUtility.refresh()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The request code matches the one sent from onStart. An empty grantResults array,
            // which is what an interrupted request delivers, counts as denied.
            101 -> {
                // A full grant starts the camera from here, because onViewCreated starts it only
                // when permission is already held.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    permissionsGranted = true
                    startCamera()
                } else {
                    val dialog = permissionsUtility.createRationaleDialog(activity)
                    showNextDialog(dialog)
                }
            }
        }
    }

    /**
     * A device session starts only when permission was confirmed during this start.
     */
    override fun onResume() {
        super.onResume()
        if (permissionsGranted) {
            deviceUtility.startSession()
        }
    }

    /**
     * Requests only the permissions reported as denied, using request code 101, which is handled
     * in onRequestPermissionsResult.
     */
    override fun onStart() {
        super.onStart()
        if (permissionsUtility.hasLocationPermission()) {
            permissionsGranted = true
        } else {
            val ungrantedPermissions = permissionsUtility.getDeniedPermissions()
            requestPermissions(ungrantedPermissions.toTypedArray(), 101)
        }
    }

    /**
     * Cleared so that onResume after a restart waits for onStart to confirm the permission again.
     */
    override fun onStop() {
        permissionsGranted = false
        super.onStop()
    }

    /**
     * Text and overlay are set up before the camera starts. The start is posted so the preview
     * view is attached and its display rotation can be read by bindUseCases.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateInstructions()
        updateProgress()
        setupPreview()
        requireBinding().preview.post {
            if (permissionsUtility.hasLocationPermission()) {
                startCamera()
            }
        }
    }

    /**
     * Used as the screen name for every tracked event and click in this fragment.
     */
    override fun screenName(): String {
        return "camera"
    }

    /**
     * Throws IllegalStateException when called outside the period between onCreateView and
     * onDestroyView.
     */
    private fun requireBinding(): CameraScanBinding {
        return checkNotNull(binding)
    }
}
