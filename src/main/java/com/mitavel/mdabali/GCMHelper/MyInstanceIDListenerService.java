/*
 * Declares an empty class with no fields or methods, so it adds no behavior.
 */
package com.mitavel.mdabali.GCMHelper;

public class MyInstanceIDListenerService {
}
