package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Empty action, plus a static id source shared by every caller.
 */
public final class IdGenerator3 implements Function0 {
    public static int counter = 0;
    public static int id = 0;

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // Refreshes the cached value from the process start time every 5563243 calls.
    public static int nextId() {
        int i = counter;
        // Refreshes on the first call, since counter starts at 0, and then every 5563243 calls;
        // the id stays the same in between.
        if (i % 5563243 == 0) {
            // The uptime in milliseconds is cut to int, so large values wrap around.
            id = (int) android.os.Process.getStartUptimeMillis();
        }
        counter = i + 1;
        return id;
    }

    /** The same id as nextId (the stock-inquiry rows' encoded-key calls read it under this name). */
    public static int next() {
        return nextId();
    }
}
