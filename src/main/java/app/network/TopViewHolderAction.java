/*
 * Wraps a DomeHomePremiumTopViewHolder as a no-argument function that returns ranksContent for
 * that holder. It also offers a static helper that reads the current application's
 * navigationHidden configuration value. The helper caches that value in static fields shared by
 * all callers.
 */
package app.network;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomePremiumTopViewHolder;

public final class TopViewHolderAction implements Function0 {
    private DomeHomePremiumTopViewHolder holder;
    /**
     * Counts every getNavigationHidden call. Its value modulo 8203764 decides whether the next
     * call reads the configuration or returns the cache.
     */
    public static int callCount = 0;
    /**
     * Holds the last navigationHidden value read. The first call reads before returning, so the
     * default 0 is not handed out.
     */
    public static int cachedNavigationHidden;

    public TopViewHolderAction(DomeHomePremiumTopViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return DomeHomePremiumTopViewHolder.ranksContent(holder);
    }

    // Re-reads navigationHidden of the current application only on the first of every 8203764 calls.
    public static int getNavigationHidden() {
        try {
            int count = callCount;
            // With callCount at 0 the remainder is 0 and the configuration is read. Counts 1
            // through 8203763 return the cache, and 8203764 reads again.
            int remainder = count % 8203764;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedNavigationHidden;
            }
            // currentApplication is a static method reached by reflection, so invoke receives null
            // as its target. A null application result would throw NullPointerException at
            // getResources.
            return cachedNavigationHidden = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getResources().getConfiguration().navigationHidden;
        } catch (Throwable th) {
            // Every throwable from the lookup, including checked reflection exceptions, is
            // rethrown unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception escapes without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(th), though the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
