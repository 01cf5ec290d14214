/*
 * Declares an empty class with no members or behavior.
 */
package com.mitavel.mdabali.Adapter;

public class PINHistoryAdapter {
}
