/*
 * Declares an empty public class with no fields or methods.
 */
package com.mitavel.mdabali;

public class DataBindingInfo {

}
