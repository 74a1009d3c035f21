/*
 * Wraps PendingIntent.getBroadcast and supplies a mutability flag that is nonzero only from API 31
 * on.
 */
package app.network;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
    public static final int MUTABILITY_FLAG;

    public static PendingIntent broadcast(
            Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    static {
        // 1 << 25 matches PendingIntent.FLAG_MUTABLE, which exists from API 31; earlier releases
        // get 0.
        MUTABILITY_FLAG = Build.VERSION.SDK_INT >= 31 ? 1 << 25 : 0;
    }
}
