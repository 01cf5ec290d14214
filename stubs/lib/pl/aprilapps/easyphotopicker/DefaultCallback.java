/*
 * Stand-in for pl.aprilapps.easyphotopicker.DefaultCallback (EasyImage), which no registry serves.
 * Written from the app's calls: the callback given to EasyImage.handleActivityResult.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
