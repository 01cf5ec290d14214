/*
 * Declares two option constants, CUSTOMER_NO and CONNECTION_NO, with no fields or methods.
 */
package com.mitavel.mdabali.Activities.khanepani.enums;

public enum KuklOptions {
    CUSTOMER_NO,
    CONNECTION_NO
}
