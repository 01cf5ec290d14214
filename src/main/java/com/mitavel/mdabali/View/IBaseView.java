/*
 * Callbacks every screen shares: progress start and end, server or network trouble, and pause.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Helper.GlobalServiceCase;

public interface IBaseView {
    void onServerNetworkIssue(GlobalServiceCase globalServiceCase);
    void showProgress(GlobalServiceCase globalServiceCase);
    void onScreenPause();
    void dismissProgress(GlobalServiceCase globalServiceCase);
}
