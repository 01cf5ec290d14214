package com.mitavel.mdabali.Pojo;

/**
 * One entry of AddImageResponse's image list; no caller reads its contents.
 */
public class AddImages {
}
