/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the settings sheet remembers
 * one as its default chat-list handler. It also holds the static counter and cache used by
 * cachedTotalMemory.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambda implements Function0 {
            public static int counter;
            public static int cachedMemory;

            @Override
            public final Object invoke() {
                return Unit.INSTANCE;
            }

            // Refreshes the cached total memory only once every 5784526 calls.
            public static int cachedTotalMemory() {
                // With counter at 0 the first call reads the runtime; later calls get the cached
                // value until counter again divides evenly, at counter 5784526.
                int mod = counter % 5784526;
                counter += 1;
                if (mod != 0) {
                    return cachedMemory;
                }
                long totalMemory = Runtime.getRuntime().totalMemory();
                return cachedMemory = (int) totalMemory;
            }
}
