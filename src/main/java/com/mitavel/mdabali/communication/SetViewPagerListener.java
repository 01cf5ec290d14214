/*
 * Callbacks an implementer uses to switch to the dashboard, online or SMS screen.
 */
package com.mitavel.mdabali.communication;

public interface SetViewPagerListener {
    void openDashBoard ();
    void openOnlineFragment ();
    void openSMSFragment ();
}
