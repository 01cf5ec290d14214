/*
 * Stand-in for pl.aprilapps.easyphotopicker.MediaSource (EasyImage), which no registry serves.
 * Written from the app's calls: the source passed to the DefaultCallback methods.
 */
package pl.aprilapps.easyphotopicker;

/**
 * Only two of the library's media sources.
 */
public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
