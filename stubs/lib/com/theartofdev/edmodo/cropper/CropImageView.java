/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper), which no
 * registry serves. Written from the app's calls: only the Guidelines enum is used, as the value
 * passed to CropImage.ActivityBuilder.setGuidelines(CropImageView.Guidelines.ON).
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop frame shows its guide lines. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    private CropImageView() {
    }
}
