/*
 * Feeds the push listener service one message whose image field points at the local stub server's
 * JSON endpoint, then checks that a notification is still posted and that its tap intent opens
 * NotificationActivity with the message text. The port comes from AppTest, and NATIVE graphics
 * mode makes Robolectric decode bitmaps for real when the image is fetched.
 */
package com.mitavel.mdabali.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.GCMHelper.MyGcmListenerService;
import com.mitavel.mdabali.Notification.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Push messages whose image address does not answer with a picture. */
public class PushRegressionTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pushWhoseImageIsNotAPictureStillNotifies() {
        MyGcmListenerService service = Robolectric.setupService(MyGcmListenerService.class);
        // The address answers, but with a JSON page rather than a picture.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("image", "http://127.0.0.1:" + port + "/api-service/user/init/1")
                .addData("message", "Festival offer: 2% cashback").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) finds only a notification posted with id 0 and no tag; null here
        // means nothing was posted under that id.
        Notification n = shadowOf(nm).getNotification(0);
        assertNotNull(n);
        // getSavedIntent returns the intent wrapped in the content PendingIntent, so its target
        // and extras are read without sending it.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Festival offer: 2% cashback", open.getStringExtra("notif_message"));
    }
}
