/*
 * Forwards each activity result, paired with the stored SSDPayActivity in an argument array, to
 * SSDPayActivity.handleResult.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SessionResultCallback implements ActivityResultCallback {
    private SSDPayActivity activity;

    public SessionResultCallback(SSDPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object[] objArr = {this.activity, (ActivityResult) obj};
        // Four nextKey calls are made in order: the first result is passed last, the second third,
        // the third first and the fourth sixth.
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        SSDPayActivity.handleResult(BottomBehaviorObserver.nextKey(), 2038636975, nextKey2, -2038636975, objArr, BottomBehaviorObserver.nextKey(), nextKey);
    }
}
