/*
 * Holds three fixed tables that pair numeric keys with string resource ids, plus a cached read of
 * the device's navigationHidden configuration value. Each table call builds a new list. Keys run
 * 1–12 plus 38 in the first table, 13–24 in the second and 25–37 in the third, so no key repeats
 * across tables, while several resource ids do. navigationHidden keeps its state in two static
 * fields and reaches the application through reflection on ActivityThread, so it needs no Context
 * argument.
 */
package app.network;

import resources.AppResources;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class ResourceIdTables {
    /**
     * Last value read from the configuration, returned unchanged by every call between refreshes.
     */
    public static int cachedNavigationHidden;
    /**
     * Counts navigationHidden calls to decide when to refresh; it is never reset.
     */
    public static int callCount;

    public static final List<Pair<Long, Integer>> firstGroup() {
        // Key 38 sits between 4 and 5, so list order does not follow key order.
        return CollectionsKt.listOf(
                TuplesKt.to(1L, AppResources.StringIds.loc_text_817),
                TuplesKt.to(2L, AppResources.StringIds.loc_text_1679),
                TuplesKt.to(3L, AppResources.StringIds.loc_text_801),
                TuplesKt.to(4L, AppResources.StringIds.loc_text_991),
                TuplesKt.to(38L, AppResources.StringIds.loc_text_825),
                TuplesKt.to(5L, AppResources.StringIds.loc_text_2079),
                TuplesKt.to(6L, AppResources.StringIds.loc_text_2888),
                TuplesKt.to(7L, AppResources.StringIds.loc_text_1566),
                TuplesKt.to(8L, AppResources.StringIds.loc_text_1934),
                TuplesKt.to(9L, AppResources.StringIds.loc_text_2162),
                TuplesKt.to(10L, AppResources.StringIds.loc_text_935),
                TuplesKt.to(11L, AppResources.StringIds.loc_text_2024),
                TuplesKt.to(12L, AppResources.StringIds.loc_text_1854)
        );
    }

    public static final List<Pair<Long, Integer>> secondGroup() {
        // Several resource ids here also appear in other tables, for example loc_text_1934 (keys 8
        // and 17) and loc_text_2888 (keys 6, 15 and 30), so a resource id does not identify a
        // single key.
        return CollectionsKt.listOf(
                TuplesKt.to(13L, AppResources.StringIds.loc_text_692),
                TuplesKt.to(14L, AppResources.StringIds.loc_text_1630),
                TuplesKt.to(15L, AppResources.StringIds.loc_text_2888),
                TuplesKt.to(16L, AppResources.StringIds.loc_text_2899),
                TuplesKt.to(17L, AppResources.StringIds.loc_text_1934),
                TuplesKt.to(18L, AppResources.StringIds.loc_text_1854),
                TuplesKt.to(19L, AppResources.StringIds.loc_text_3161),
                TuplesKt.to(20L, AppResources.StringIds.loc_text_801),
                TuplesKt.to(21L, AppResources.StringIds.loc_text_2162),
                TuplesKt.to(22L, AppResources.StringIds.loc_text_935),
                TuplesKt.to(23L, AppResources.StringIds.loc_text_615),
                TuplesKt.to(24L, AppResources.StringIds.loc_text_2024)
        );
    }

    public static final List<Pair<Long, Integer>> thirdGroup() {
        // Keys 25–37 continue the sequence from the second table; this table is rebuilt on every
        // call like the others.
        return CollectionsKt.listOf(
                TuplesKt.to(25L, AppResources.StringIds.loc_text_800),
                TuplesKt.to(26L, AppResources.StringIds.loc_text_1145),
                TuplesKt.to(27L, AppResources.StringIds.loc_text_1679),
                TuplesKt.to(28L, AppResources.StringIds.loc_text_1853),
                TuplesKt.to(29L, AppResources.StringIds.loc_text_937),
                TuplesKt.to(30L, AppResources.StringIds.loc_text_2888),
                TuplesKt.to(31L, AppResources.StringIds.loc_text_2894),
                TuplesKt.to(32L, AppResources.StringIds.loc_text_2275),
                TuplesKt.to(33L, AppResources.StringIds.loc_text_1187),
                TuplesKt.to(34L, AppResources.StringIds.loc_text_1630),
                TuplesKt.to(35L, AppResources.StringIds.loc_text_2935),
                TuplesKt.to(36L, AppResources.StringIds.loc_text_801),
                TuplesKt.to(37L, AppResources.StringIds.loc_text_2889)
        );
    }

    // Re-reads navigationHidden from the current application on every 9698062nd call.
    public static int navigationHidden() {
        // Checked exceptions from the reflective calls are rethrown unchanged through sneakyThrow
        // rather than wrapped.
        try {
            int count = callCount;
            callCount = count + 1;
            // The first call sees count 0 and so always reads, which fills the cache before any
            // cached return; for example, call 1 returns the cache and call 9698062 reads again.
            if (count % 9698062 != 0) {
                return cachedNavigationHidden;
            }
            // Invokes the static currentApplication with a null receiver; the result is cast to
            // Context, so a null application fails at getResources with a NullPointerException.
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Resources resources = ((Context) application).getResources();
            Configuration configuration = resources.getConfiguration();
            // Stores the flag so later calls can return it without any reflection.
            cachedNavigationHidden = configuration.navigationHidden;
            return cachedNavigationHidden;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; it always throws,
     * and the RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
