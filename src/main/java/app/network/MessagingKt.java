package app.network;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Noise for the flattened calls that pass its values next to a selector and its complement
 * (SSMApp.dispatch, InitAction ...), which the code names as com.google.firebase.messaging.MessagingKt,
 * a library class without these members (AppRestarter names it ArgSource, TimeSyncManager LogTags): their branch tests come out the same whatever these
 * numbers are, so each call answers a fresh random int.
 */
public final class MessagingKt {
    private MessagingKt() {
    }

    public static int asBinder() {
        return ThreadLocalRandom.current().nextInt();
    }

    public static int next() {
        return ThreadLocalRandom.current().nextInt();
    }

    public static int code() {
        return ThreadLocalRandom.current().nextInt();
    }
}
