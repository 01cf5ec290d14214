/*
 * Declares an empty class with no fields or behavior.
 */
package com.mitavel.mdabali.Pojo;

public class Searchflight {

}
