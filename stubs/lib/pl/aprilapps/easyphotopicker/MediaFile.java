/*
 * Stand-in for pl.aprilapps.easyphotopicker.MediaFile (EasyImage), which no registry serves.
 * Written from the app's calls: a picked image, read through getFile() (a private copy in the
 * app's cache directory).
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * The library's MediaFile also gives the source Uri; this one holds only the file.
 */
public class MediaFile {

    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
