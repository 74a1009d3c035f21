/*
 * Pairs a static process-uid cache with a zero-argument action. getUid counts calls in shared
 * static fields and asks android.os.Process.myUid only when the count is a multiple of 7704451.
 * invoke separately hands the captured activity to DomeUploadActivity.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.dispatch.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UidProvider implements Function0 {
    public static int cachedUid;
    public static int callCount;
    private DomeUploadActivity activity;

    // Refreshes the cached uid on the first call and then once every 7704451 calls.
    public static int getUid() {
        int count = callCount;
        // Example: counts 0 and 7704451 fetch, while counts 1 through 7704450 return cachedUid.
        // The count is read before it is incremented, so the first call fetches even though
        // cachedUid starts at 0.
        boolean shouldFetch = (count % 7704451) == 0;
        callCount = count + 1;
        if (!shouldFetch) {
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }

    public UidProvider(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override public final Object invoke() {
        Object[] args = {this.activity};
        // Both keys are taken before the two inline nextKey calls inside the dispatch arguments.
        int firstKey = AppRuntime.nextKey();
        int secondKey = AppRuntime.nextKey();
        // Hands the captured activity to its dispatcher.
        Unit result = (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), secondKey, 785629354, AppRuntime.nextKey(), -785629320, args, firstKey);
        return result;
    }
}
