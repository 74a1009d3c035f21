/*
 * Hands out a seed taken from the process start uptime, refreshing it once every 9242006 calls and
 * returning the cached value otherwise.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailViewModel;

public final class UptimeSeedProvider {
    public static int seed;
    static ImageDetailViewModel keepFieldType;
    public static int counter;

    public static String CLASS_NAME = "net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailViewModel";

    public static int nextSeed() {
        int seedInt = counter;
        int seedMod = seedInt % 9242006;
        counter = seedInt + 1;
        // The first call, with counter 0, refreshes the seed, and calls with counter 1 through
        // 9242005 return the cached seed; the long uptime is truncated to int.
        return (seedMod == 0 ? seed = (int) android.os.Process.getStartUptimeMillis() : seed);
    }
}
