package com.synero.android.tank1990;

import android.content.Intent;

import com.ee.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class Tank1990FirebaseMessagingService extends FirebaseMessagingService {
    //region Fields
    public static final String FcmAction = "FIREBASE_MESSAGING";
    private static final Logger _logger = new Logger(Tank1990FirebaseMessagingService.class.getName());
    //endregion

    //region Override

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        _logger.debug("onMessageReceived: " + remoteMessage);

        _logger.debug("onMessageReceived: from: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            _logger.debug("onMessageReceived: message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            _logger.debug("onMessageReceived: message notification body: " + remoteMessage.getNotification().getBody());
        }

        // Forward the data payload as a broadcast.
        var intent = new Intent();
        intent.setAction(FcmAction);
        var data = remoteMessage.getData();
        // Runs even when the data payload is empty, so notification-only messages still broadcast,
        // just with no extras. Each entry becomes a String extra under its own key.
        for (var key : data.keySet()) {
            intent.putExtra(key, data.get(key));
        }
        // Delivered only to receivers in this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is only logged here, not stored or sent anywhere.
        _logger.debug("onTokenRefresh: " + token);
    }
    //endregion
}
