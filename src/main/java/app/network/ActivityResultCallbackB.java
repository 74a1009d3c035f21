/*
 * Receives an activity result and passes it, paired with the stored SSDPayActivity in a
 * two-element array, to SSDPayActivity.handleResult along with keys from
 * BottomBehaviorObserver.nextKey and fixed constants.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultCallbackB implements ActivityResultCallback {
    private SSDPayActivity activity;

    public ActivityResultCallbackB(SSDPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object[] objArr = {this.activity, (ActivityResult) obj};
        // nextKey is called four times in a fixed order: the first value is passed last, the
        // second third, the third first and the fourth sixth.
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        SSDPayActivity.handleResult(BottomBehaviorObserver.nextKey(), 1472219197, nextKey2, -1472219190, objArr, BottomBehaviorObserver.nextKey(), nextKey);
    }
}
