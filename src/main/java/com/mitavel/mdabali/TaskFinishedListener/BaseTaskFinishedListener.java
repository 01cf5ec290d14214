/*
 * Holds the failure callback shared by every result-listener interface in this package.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface BaseTaskFinishedListener {
    void onServerNetworkIssue(MessageAndStatus messageAndStatus);
}
