/*
 * Modes for KYC screens; guardian editing controls appear only in CHANGE.
 */
package com.mitavel.mdabali.Activities.KYC.enums;

public enum FragmentMode {
    CURRENT,
    CHANGE,
    PENDING
}
