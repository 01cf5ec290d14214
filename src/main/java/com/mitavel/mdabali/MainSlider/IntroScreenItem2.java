package com.mitavel.mdabali.MainSlider;

/**
 * One intro slide: the image path that MainSliderViewPagerAdapter appends to the server's
 * "api-service/" address.
 */
public class IntroScreenItem2 {

    /**
     * A path relative to the server's "api-service/" address, not a full URL. Store it without a
     * prefix.
     */
    private final String imageUrl;

    public IntroScreenItem2(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
