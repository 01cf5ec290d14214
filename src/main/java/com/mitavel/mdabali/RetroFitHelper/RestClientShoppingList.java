/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.mitavel.mdabali.RetroFitHelper;

public class RestClientShoppingList {
}
