/*
 * Picks the TraceFlagsService once, when the class initializes: the single provider ServiceLoader
 * finds, otherwise a new DefaultTraceFlagsService.
 */
package app.network;

import android.os.StrictMode;

import java.util.Iterator;
import java.util.ServiceLoader;

final class TraceFlagsLoader {
    static final TraceFlagsService service;

    TraceFlagsLoader() {
    }

    static {
        TraceFlagsService first = null;
        boolean hasNext;
        // ServiceLoader reads provider configuration files from the class path, so disk reads are
        // allowed for this block and the previous policy is restored in finally, even if loading
        // throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            Iterator<TraceFlagsService> iterator = ServiceLoader.load(TraceFlagsService.class, TraceFlagsService.class.getClassLoader()).iterator();
            hasNext = iterator.hasNext();
            if (hasNext) {
                first = iterator.next();
                // The check holds only when no second provider follows the first.
                bwm.asBinder(!iterator.hasNext(), "Expected at most one FlagsService");
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
        service = hasNext ? first : new DefaultTraceFlagsService();
    }
}
