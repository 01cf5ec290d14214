/*
 * Holds the device's IMEI and ID as mutable static strings shared across the app, empty until
 * assigned.
 */
package com.mitavel.mdabali.Helper;

public class DeviceRuntime {
   public static String IMEI ="";
   public static String DEVICE_ID="";
}
