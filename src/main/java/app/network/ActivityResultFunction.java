/*
 * Adapts a Kotlin one-argument function so that invoking it passes an AppInfoResponse to
 * AppVersionInfoActivity.onAppInfoResponse, together with the activity captured at construction. A
 * separate static helper reports the device ringer mode. It queries AudioManager on the first call
 * and then on every 9913804th call, and returns the cached value on every other call.
 */
package app.network;

import android.content.Context;
import android.media.AudioManager;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity;

public final class ActivityResultFunction implements Function1 {
    private AppVersionInfoActivity activity;

    public static int callCount;    public static int cachedRingerMode;

    // Reads the ringer mode once every 9913804 calls and returns the cached value otherwise.
    public static int ringerMode() {
        try {
            int count = callCount;
            // Example: calls numbered 0, 9913804 and 19827608 reach the query, and every other
            // call returns cachedRingerMode unchanged.
            int remainder = count % 9913804;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedRingerMode;
            }
            return cachedRingerMode = ((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getSystemService("audio")).getRingerMode();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActivityResultFunction(AppVersionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object response) {
        return AppVersionInfoActivity.onAppInfoResponse(this.activity, (AppInfoResponse)response);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
