/*
 * Takes an activity result and passes it, together with the stored bridge, to the shared
 * Bridge.dispatch entry point.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler2 implements ActivityResultCallback {
    private Bridge bridge;

    public ActivityResultHandler2(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if the callback is ever handed something other than
        // an ActivityResult.
        Object[] objArr = {this.bridge, (ActivityResult) obj};
        Bridge.dispatch(-2053517949, DispatchSeed.value(), 2053517954, objArr, DispatchSeed.value(),
                DispatchSeed.value(), DispatchSeed.value());
    }
}
