/*
 * Instance methods that wrap File construction, existence checks and length reads.
 */
package app.files;

import java.io.File;

class FileHelper {
    FileHelper() {
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public long fileLength(File file) {
        // Per java.io.File, a missing file gives length 0.
        return file.length();
    }
}
