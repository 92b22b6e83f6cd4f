/*
 * Handles the file side of image and document capture: cache-directory files, camera and picker
 * intents, byte reading, URI names and types, and GPS tagging of images. The camera path runs
 * createCameraCaptureIntent, which calls createCameraImageFile, which uses getUploadsDir. The new
 * file is exposed through a FileProvider URI set as the intent's output, and the intent, path and
 * URI come back together in a CaptureResult. The helpers keep no state of their own, and every
 * directory they create lives under the app's cache directory.
 */
package co.dorrevia.core.util;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import co.dorrevia.core.data.model.FileUpload;

import app.api.CursorUtils;

import androidx.exifinterface.media.ExifInterface;

import identity.image.ExifGpsWriter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaFileUtils {

    public interface PathCallback {
        void onPathReady(String s);
    }

    /**
     * The result of mkdirs is ignored, so the directory is returned whether it already existed,
     * was just created or could not be created.
     */
    private static File getOrCreateSubDir(Context context, String subdir) {
        File dir = new File(context.getCacheDir(), subdir);
        dir.mkdirs();

        return dir;
    }

    public static File getPhotosDir(Context context) {
        return getOrCreateSubDir(context, "photos");
    }

    public static File getUploadsDir(Context context) {
        return getOrCreateSubDir(context, "uploads");
    }

    /**
     * Creates a timestamped JPEG file in the uploads directory.
     *
     * @return the absolute path of the file and the file itself
     */
    public static Object[] createCameraImageFile(Context context) throws IOException {
        // The timestamp has one-second resolution; createTempFile inserts a random part between
        // prefix and suffix, so two calls in the same second still get distinct names of the form
        // JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File imageFile = File.createTempFile(
                imageFileName,
                ".jpg",
                getUploadsDir(context)
        );

        // Index 0 holds the path String and index 1 the File; callers cast by position.
        return new Object[] { imageFile.getAbsolutePath(), imageFile };
    }

    /**
     * Deletes depth first and stops at the first child that fails, returning false and leaving the
     * rest in place; null, or a path that is neither file nor directory, also gives false.
     */
    public static boolean deleteRecursively(File f) {
        if (f != null && f.isDirectory()) {
            String[] children = f.list();

            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(f, children[i]));

                if (!success) {
                    return false;
                }
            }

            return f.delete();
        } else if (f != null && f.isFile()) {
            return f.delete();
        }

        return false;
    }

    /**
     * Reads in 1 KB chunks until end of stream; the stream is not closed here, so the caller keeps
     * ownership of it.
     */
    public static byte[] readStreamBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;

        while ((len = stream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    public static byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        // The buffer is sized from the file length cast to int, and try-with-resources closes the
        // stream.
        byte[] bytes = new byte[(int) file.length()];

        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
            buf.read(bytes);
        }

        return bytes;
    }

    /**
     * Immutable result of createCameraCaptureIntent; path and uri are null when no camera app was
     * found or the file could not be created.
     */
    public static class CaptureResult {
        private final Intent intent;
        private final String path;
        private final Uri uri;

        public CaptureResult(Intent intent, String path, Uri uri) {
            this.intent = intent;
            this.path = path;
            this.uri = uri;
        }

        public Intent getIntent() {
            return intent;
        }

        public String getPath() {
            return path;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static CaptureResult createCameraCaptureIntent(Context context) {
        Uri imageUrl = null;
        String imagePath = null;

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an app that handles the capture action, no file is made and the bare intent is
        // returned.
        if (captureIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = null;

            try {
                Object[] createCameraFileResult = createCameraImageFile(context);

                imagePath = (String) createCameraFileResult[0];
                photoFile = (File) createCameraFileResult[1];
                // Marks the file for deletion when the JVM exits normally.
                photoFile.deleteOnExit();
            } catch (IOException ex) {
                BranchLog.exception(MediaFileUtils.class, ex);
            }

            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                imageUrl = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
                // setFlags replaces any existing flags with write access, then addFlags adds read
                // access, so the camera app can both write and read the output URI.
                captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
            }
        }

        return new CaptureResult(captureIntent, imagePath, imageUrl);
    }

    /**
     * Picks from external image storage with multiple selection allowed.
     */
    public static Intent createImagePickIntent() {
        Intent imagePickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        imagePickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        return imagePickIntent;
    }

    public static Intent createMultiDocumentPickIntent() {
        Intent multiPickIntent = new Intent();
        multiPickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // setType uses the first document type as the primary type, while EXTRA_MIME_TYPES widens
        // the choice to every listed type.
        multiPickIntent.setType(FileUpload.DOCUMENT_TYPES[0]);
        multiPickIntent.putExtra(Intent.EXTRA_MIME_TYPES, FileUpload.DOCUMENT_TYPES);
        multiPickIntent.setAction(Intent.ACTION_GET_CONTENT);

        return multiPickIntent;
    }

    /**
     * True for null data, for data without ClipData, and for ClipData with exactly one item; zero
     * or several items give false.
     */
    public static boolean isSingleItemResult(Intent data) {
        ClipData clipData = data != null ? data.getClipData() : null;
        return clipData == null || clipData.getItemCount() == 1;
    }

    public static String getDisplayFileName(Context context, Uri uri) {
        String uriStr = uri.toString();
        String displayName = null;

        if (uriStr.startsWith("content://")) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = CursorUtils.getStringOrNull(cursor, OpenableColumns.DISPLAY_NAME);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uriStr.startsWith("file://")) {
            File file = new File(uriStr);
            String path = file.getAbsolutePath();
            displayName = file.getName();
        }

        return displayName;
    }

    public static String getMimeType(Context context, Uri uri) {
        String extension;

        // The URI needs a scheme. Content URIs ask the resolver, while others map the lowercased
        // extension, e.g. photo.JPG gives image/jpeg; an unknown extension gives null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //If scheme is a content
            return context.getContentResolver().getType(uri);
        } else {
            //Otherwise derive the mime type from the file extension
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
    }

    /**
     * Writes the location's coordinates into the EXIF GPS tags of the file.
     *
     * @param filePath the image file
     * @param androidLocation the location to write, ignored when null
     */
    public static void writeGeoTag(File filePath, Location androidLocation) {
        // Any failure while reading or saving EXIF is logged and swallowed, so callers get no
        // signal when the tag was not written.
        try {
            if (androidLocation == null) { return; }

            ExifInterface exifInterface = new ExifInterface(filePath.toString());

            ExifGpsWriter.writeGpsTags(
                    androidLocation.getLatitude(),
                    androidLocation.getLongitude(),
                    exifInterface
            );

            exifInterface.saveAttributes();
        } catch (Exception ex) {
            BranchLog.exception(MediaFileUtils.class, ex);
        }
    }
}
