package notify;

import kr.co.dortanix.firebase.fcm.FirebaseMessagingService;

import push.PushMessage;

/**
 * Pairs a push message with the service that posts it.
 */
public final class PushNotifier {
    public final PushMessage message;
    public FirebaseMessagingService service;

    public PushNotifier(PushMessage message) {
        this.message = message;
    }
}
