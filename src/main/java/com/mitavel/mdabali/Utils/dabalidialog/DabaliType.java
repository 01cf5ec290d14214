/*
 * Dialog kinds for DBaseDialog: NORMAL hides the icon, and the others set a title, colour and
 * icon.
 */
package com.mitavel.mdabali.Utils.dabalidialog;

public enum DabaliType {
    NORMAL, SUCCESS, ERROR, INFO
}
