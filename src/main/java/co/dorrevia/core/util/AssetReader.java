package co.dorrevia.core.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a bundled asset file as UTF-8 text. Returns null when the file cannot be read.
 */
public final class AssetReader {
    public static String readAssetFile(AssetManager assets, String fileName) {
        try (InputStream stream = assets.open(fileName)) {
            return new String(MediaFileUtils.readStreamBytes(stream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ErrorReporter.reportSilently(e);
            return null;
        }
    }
}
