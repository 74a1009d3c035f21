/*
 * Keeps a process-wide call counter and a cached process start time, which nextId returns. invoke
 * accepts a Long and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdGenerator4 implements Function1 {
    public static int cachedId;
    public static int counter;

    @Override
    public final Object invoke(Object value) {
        Long time = (Long) value;
        return Unit.INSTANCE;
    }

    public static int nextId() {
        // Refreshes the cached process start time once every 5605058 calls.
        int id = counter++;
        int calculated = id % 5605058;
        if (calculated != 0) {
            return cachedId;
        } else {
            // The very first call sees counter 0, so it fetches the start time; the long is cast
            // to int, which keeps only its low 32 bits.
            int newId = (int) android.os.Process.getStartElapsedRealtime();
            cachedId = newId;
            return newId;
        }
    }
}
