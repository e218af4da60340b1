package notify;

import f.z0_2;

import push.PushMessage;

/**
 * Pairs a push message with the service that posts it.
 */
public final class PushNotifier {
    public final PushMessage message;
    public z0_2 listener;

    public PushNotifier(PushMessage message) {
        this.message = message;
    }
}
