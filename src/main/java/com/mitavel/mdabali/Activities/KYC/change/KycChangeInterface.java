/*
 * Lets a KYC page ask its container to show another tab.
 */
package com.mitavel.mdabali.Activities.KYC.change;

public interface KycChangeInterface {
    void moveToNextFragment(int id);
}
