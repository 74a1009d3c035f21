/*
 * Returns a thread id from Process.myTid cached in static fields and refreshed only when callCount
 * is a multiple of the divisor, so other calls may get an id recorded on a different thread;
 * invoke does nothing.
 */
package app.network;

import android.os.Process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadIdProvider implements Function0<Unit> {

    public static int callCount;
    public static int threadId;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public static int getThreadId() {
        if (callCount++ % 5987196 != 0) {
            return threadId;
        }
        int id = Process.myTid();
        threadId = id;
        return id;
    }
}
