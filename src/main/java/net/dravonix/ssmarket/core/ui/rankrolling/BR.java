package net.dravonix.ssmarket.core.ui.rankrolling;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Noise for the flattened calls that pass its values next to a selector and its complement
 * (ToastUtil.dispatch, ListDialog, RankingScreens ...): their branch tests come out the same
 * whatever these numbers are, so each call answers a fresh random int.
 */
public final class BR {
    private BR() {
    }

    private static int noise() {
        return ThreadLocalRandom.current().nextInt();
    }

    public static int dispatchKey() {
        return noise();
    }

    public static int groupKey() {
        return noise();
    }

    public static int key() {
        return noise();
    }

    public static int keyInt() {
        return noise();
    }

    public static int nextId() {
        return noise();
    }

    public static int nextKey() {
        return noise();
    }

    public static int noiseValue() {
        return noise();
    }

    public static int resourceId() {
        return noise();
    }

    public static int seed() {
        return noise();
    }

    public static int RemoteActionCompatParcelizer() {
        return noise();
    }
}
