package co.dorrevia.core.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.melvavo.branch.branch_demo_android.BranchApplication;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.TestSession;
import co.dorrevia.core.data.model.CompressConfig;
import co.dorrevia.core.util.Size;
import identity.image.ImageInfo;

/**
 * Job 31: ImageProcessingService, started as the identity camera starts it for a captured photo, crops the photo to the
 * preview's aspect ratio keeping its top, compresses it under the configured size in place, and broadcasts the result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessingTest {

    @Test
    public void photoIsCroppedToThePreviewAndCompressed() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "identity_photo.jpg");
        writeJpeg(photo, 1600, 1200);
        long before = photo.length();

        // The camera's preview is twice as wide as it is high; the config asks for at most 120 kB in up to 6 quality steps.
        Intent intent = ImageProcessingService.Companion.createIntent(app, photo, new Size(1000, 500), null,
                new CompressConfig(120_000L, 15, 6, 0, 0));
        ContextCompat.startForegroundService(app, intent);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ImageProcessingService.class, started).create().startCommand(0, 1);
        // Glide and the compressor run on background threads, which take a while on a busy machine.
        for (int i = 0; i < 6 && done(app) == null; i++) TestSession.waitFor(() -> done(app) != null);

        Intent done = done(app);
        assertNotNull("no image_processing_complete broadcast", done);
        ImageInfo info = done.getParcelableExtra(ImageProcessingService.EXTRA_IMAGE_INFO);
        assertEquals(photo.getAbsolutePath(), info.getFileUri().getPath());
        BufferedImage result = ImageIO.read(photo);
        assertEquals(1600, result.getWidth());
        assertEquals(800, result.getHeight());
        assertTrue(before + " -> " + photo.length(), photo.length() <= 120_000 && photo.length() < before);
    }

    private static Intent done(BranchApplication app) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (ImageProcessingService.ACTION_IMAGE_PROCESSING_COMPLETE.equals(i.getAction())) return i;
        }
        return null;
    }

    /** A camera-like picture: smooth colour bands with sensor noise, saved at full JPEG quality. */
    private static void writeJpeg(File file, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(31);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = (int) (127 + 100 * Math.sin(x / 90.0)) + random.nextInt(24);
                int g = (int) (127 + 100 * Math.sin(y / 70.0)) + random.nextInt(24);
                int b = (x + y) * 255 / (width + height);
                image.setRGB(x, y, (Math.min(r, 255) << 16) | (Math.min(g, 255) << 8) | b);
            }
        }
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(1f);
        try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
            writer.setOutput(out);
            writer.write(null, new IIOImage(image, null, null), param);
        }
        writer.dispose();
    }
}
