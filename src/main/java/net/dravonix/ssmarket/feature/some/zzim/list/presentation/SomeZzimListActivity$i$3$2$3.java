package net.dravonix.ssmarket.feature.some.zzim.list.presentation;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Noise for the flattened calls that pass its values next to a selector and its complement
 * (SSMApp, BottomSheetContentLambda8): their branch tests come out the same whatever these
 * numbers are, so each call answers a fresh random int.
 */
public final class SomeZzimListActivity$i$3$2$3 {
    private SomeZzimListActivity$i$3$2$3() {
    }

    public static int nextKey() {
        return ThreadLocalRandom.current().nextInt();
    }

    public static int guardValue() {
        return ThreadLocalRandom.current().nextInt();
    }
}
