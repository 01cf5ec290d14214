/*
 * Lets a fragment ask its host to show another fragment.
 */
package com.mitavel.mdabali.new_design.sms.internet;

import androidx.fragment.app.Fragment;

public interface SwitchFragmentCallback {
    void switchFragment(Fragment fragment);
}
