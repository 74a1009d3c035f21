/*
 * Reports whether the calling thread owns the main looper; a thread with no looper gets null from
 * myLooper and so is not the main one.
 */
package app.network;

import android.os.Looper;

public final class MainThreadChecker {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
