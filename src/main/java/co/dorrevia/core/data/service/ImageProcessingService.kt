/*
 * Runs a started Android service that takes an image file, geotags it, scales and crops it,
 * compresses it in place with Compressor, and then broadcasts the result file's URI. Callers build
 * the start intent with createIntent. onStartCommand unpacks those extras and passes them to
 * processImage, which does the work in a coroutine on Dispatchers.IO. That coroutine belongs to a
 * job that onDestroy cancels. On Android O and later, onCreate also shows an ongoing foreground
 * notification.
 */
package co.dorrevia.core.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import co.dorrevia.core.data.model.CompressConfig
import co.dorrevia.core.util.BranchLog
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.GsonHelper
import co.dorrevia.core.util.MediaFileUtils
import co.dorrevia.core.util.NavigationHandler
import co.dorrevia.core.util.Size

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

import com.bumptech.glide.load.engine.DiskCacheStrategy

import identity.image.ImageInfo

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.melvavo.branch.branch_demo_android.R
import id.zelory.compressor.Compressor
import id.zelory.compressor.saveBitmap

import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

class ImageProcessingService : ImageProcessingServiceBase(), CoroutineScope {

    /**
     * Parent of every coroutine launched from processImage, so cancelling it in onDestroy also
     * cancels processing that is still running.
     */
    private val job = Job()

    /**
     * Work runs on IO threads because transformImageFile blocks on Glide's submit().get().
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @Inject
    lateinit var branch1SupportUtility: NavigationHandler

    @Inject
    lateinit var gson: Gson

    /**
     * Assigned in onCreate, which runs before any onStartCommand, so it is always set when
     * transformImageFile uses it.
     */
    lateinit var requestManager: RequestManager

    /**
     * Written by onStartCommand and copied into a local by processImage before the coroutine
     * starts. A later command that overwrites the field therefore does not change which id an
     * earlier job passes to stopSelf.
     */
    private var currentStartId = 0

    override fun onCreate() {
        super.onCreate()

        requestManager = Glide.with(this)

        // NotificationChannel and the foreground-channel requirement exist only from API 26, so
        // older devices skip the notification entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundNotification()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) return Service.START_NOT_STICKY

        // These casts throw if an extra is missing, so the intent is expected to come from
        // createIntent; only the location may be null.
        val file = intent.getSerializableExtra(EXTRA_FILE) as File
        val screenSize = intent.getSerializableExtra(EXTRA_SCREEN_SIZE) as Size
        val location = intent.getParcelableExtra<Location>(EXTRA_LOCATION)
        val config = GsonHelper.getFromBundle(
            gson, intent.extras, EXTRA_COMPRESS_CONFIG, CompressConfig::class.java
        )

        currentStartId = startId
        processImage(this, file, screenSize, location, config)

        return Service.START_NOT_STICKY
    }

    private fun processImage(
        context: Context,
        file: File,
        screenSize: Size,
        location: Location?,
        compressConfig: CompressConfig
    ) {
        val startId = currentStartId

        // Each command launches its own coroutine, so several images can be processed at the same
        // time.
        launch {
            // transformImageFile catches all throwables and returns the input file, so compression
            // still runs if the transform fails.
            val intermediateFile = transformImageFile(file, screenSize, location)

            val resultFile = compressImage(
                context,
                intermediateFile,
                compressConfig.width,
                compressConfig.height,
                compressConfig.maxFileSize,
                compressConfig.qualityStepSize,
                compressConfig.maxIteration
            )

            // Only fileUri is filled in; receivers get no other image data.
            var imageInfo = ImageInfo()
            imageInfo.fileUri = Uri.fromFile(resultFile)

            broadcastImageInfo(imageInfo)
            // stopSelf(startId) stops the service only when startId is the most recent one
            // delivered. An earlier job finishing therefore does not end a newer one.
            stopSelf(startId)
        }
    }

    private fun transformImageFile(file: File, screenSize: Size, location: Location?): File {
        val imageInfo = ImageInfo()
        try {
            try {
                imageInfo.fileUri = Uri.fromFile(file)

                // The geotag is written to the original file before it is decoded and overwritten
                // below.
                MediaFileUtils.writeGeoTag(file, location)

                // Both caches are skipped so that Glide decodes the file as it is on disk right
                // now, not an earlier cached decode of the same URI.
                val bitmap = requestManager
                    .asBitmap()
                    .load(imageInfo.fileUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .submit()
                    .get()

                val targetSize = calculateScaledSize(bitmap)

                // Crop and scale the bitmap, then save it over the original file
                val resource =
                    requestManager
                        .asBitmap()
                        .load(bitmap)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transform(
                            CropTransformation(
                                screenSize.width,
                                screenSize.height,
                                CropTransformation.CropType.KEEP_TOP
                            )
                        )
                        .apply(RequestOptions()
                            .override(targetSize.width, targetSize.height))
                        .submit()
                        .get()

                // Overwrites the input file, so transformation and compression both work on the
                // caller's file rather than a copy.
                saveBitmap(resource, file)

                return file
            } catch (e: Exception) {
                // Ordinary exceptions are logged and reported, and the file is returned as it
                // stands.
                BranchLog.exception(ImageProcessingService::class.java, e)

                ErrorReporter.reportError(
                    RuntimeException(
                        "ImageCompression Transform: " + e.message,
                        e.cause
                    )
                )
                return file
            }
        } catch (e: Throwable) {
            // Any other throwable is ignored and the original file is kept
        }
        // Reached only when a non-Exception throwable escapes the inner block.
        return file
    }

    private suspend fun compressImage(
        context: Context,
        file: File,
        width: Int,
        height: Int,
        maxFileSize: Long,
        qualityStepSize: Int,
        maxIteration: Int
    ): File {
        return Compressor.compress(
            context,
            file,
            Dispatchers.IO
        ) {
            // The resolution is only constrained when both dimensions are set
            if (width > 0 && height > 0) {
                resolution(width, height)
            }
            // Compressor lowers the quality in qualityStepSize steps until the file is at most
            // maxFileSize bytes or maxIteration attempts have been made.
            size(maxFileSize, qualityStepSize, maxIteration)
            // Writes the compressed output back over the same file, so the returned File is the
            // input path.
            destination(file)
        }
    }

    /**
     * Caps the longer side at MAX_IMAGE_DIMENSION and keeps the aspect ratio using integer math.
     * For example, 4000x3000 gives 1280 x (1280*3000/4000) = 1280x960, and 3000x4000 gives
     * 960x1280. A square image takes the else branch, so 2000x2000 becomes 1280x1280. Images
     * already within the cap are returned at their own size.
     */
    private fun calculateScaledSize(bitmap: Bitmap): Size {
        var result = Size(bitmap.width, bitmap.height)
        if (bitmap.width > bitmap.height) {
            if (bitmap.width > MAX_IMAGE_DIMENSION) {
                result = Size(MAX_IMAGE_DIMENSION, MAX_IMAGE_DIMENSION * bitmap.height / bitmap.width)
            }
        } else {
            if (bitmap.height > MAX_IMAGE_DIMENSION) {
                result = Size(MAX_IMAGE_DIMENSION * bitmap.width / bitmap.height, MAX_IMAGE_DIMENSION)
            }
        }

        return result
    }

    /**
     * The broadcast names no package or component, so any receiver registered for the action can
     * receive it.
     */
    private fun broadcastImageInfo(imageInfo: ImageInfo) {
        val intent = Intent()
        intent.action = ACTION_IMAGE_PROCESSING_COMPLETE
        intent.putExtra(EXTRA_IMAGE_INFO, imageInfo)
        sendBroadcast(intent)
    }

    private fun startForegroundNotification() {
        createNotificationChannel()

        val title = getString(R.string.image_processing_notification_title)
        val message = getString(R.string.image_processing_notification_text)
        val notificationIntent = Intent(this, branch1SupportUtility.getMainActivityClass())
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Request code 0
        // together with FLAG_UPDATE_CURRENT reuses one PendingIntent across service starts.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat
            .Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()

        // Ties the service's lifetime to this notification. NOTIFICATION_ID is fixed, so repeated
        // creations replace the same notification.
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists with the same id does not change it, so calling
        // this on every onCreate is harmless. IMPORTANCE_NONE keeps the notification from alerting
        // the user.
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            getString(R.string.image_processing_channel_name),
            NotificationManager.IMPORTANCE_NONE
        )
        notificationChannel.description = getString(R.string.image_processing_channel_description)

        notificationManager.createNotificationChannel(notificationChannel)
    }

    companion object {
        /**
         * Upper bound in pixels for the longer side used by calculateScaledSize.
         */
        private const val MAX_IMAGE_DIMENSION = 1280

        private const val NOTIFICATION_ID = 102
        private const val NOTIFICATION_CHANNEL_ID = "branchImageProcessingNotificationChannel"

        const val ACTION_IMAGE_PROCESSING_COMPLETE =
            "ImageProcessingService.intent_action.image_processing_complete"
        const val EXTRA_IMAGE_INFO = "ImageProcessingService.extra.image_info"

        private const val EXTRA_FILE = "ImageProcessingService.extra.file"
        private const val EXTRA_SCREEN_SIZE = "ImageProcessingService.extra.screen_size"
        private const val EXTRA_LOCATION = "ImageProcessingService.extra.location"
        private const val EXTRA_COMPRESS_CONFIG = "ImageProcessingService.extra.config"

        /**
         * Builds the intent onStartCommand expects. The keys written here must match the ones read
         * there.
         */
        fun createIntent(
            context: Context,
            file: File,
            screenSize: Size,
            location: Location?,
            compressConfig: CompressConfig
        ): Intent {
            val intent = Intent(context, ImageProcessingService::class.java)

            val bundle = Bundle()
            bundle.putSerializable(EXTRA_FILE, file)
            bundle.putSerializable(EXTRA_SCREEN_SIZE, screenSize)
            bundle.putParcelable(EXTRA_LOCATION, location)
            // The config is stored as Gson JSON and read back with GsonHelper.getFromBundle using
            // the injected Gson instance.
            GsonHelper.putToBundleDefault(bundle, EXTRA_COMPRESS_CONFIG, compressConfig)

            intent.putExtras(bundle)
            return intent
        }
    }
}
