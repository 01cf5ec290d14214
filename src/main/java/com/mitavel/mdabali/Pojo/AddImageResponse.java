/*
 * Holds an AddImages list that starts empty; getImagesArrayList returns that same list, not a
 * copy.
 */
package com.mitavel.mdabali.Pojo;

import java.util.ArrayList;

public class AddImageResponse {
    ArrayList<AddImages> imageList = new ArrayList<>();

    public ArrayList<AddImages> getImagesArrayList() {
        return imageList;
    }
}
