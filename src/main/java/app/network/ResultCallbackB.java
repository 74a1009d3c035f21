/*
 * Sends an activity result, together with the stored activity, to AdditionalPayActivity.dispatch.
 * Four IntSource draws are combined with two literals that differ from the other result
 * callback's.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackB implements ActivityResultCallback {
    private AdditionalPayActivity activity;

    public ResultCallbackB(AdditionalPayActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Casting to ActivityResult happens first, so a wrong result type fails before IntSource
        // advances.
        Object[] args = {this.activity, (ActivityResult) obj};
        int first = IntSource.next();
        int second = IntSource.next();
        int third = IntSource.next();
        // The draws are consumed in the order first, second, third, fourth but passed as fourth,
        // second, first, then third, so the order of these lines fixes the mapping.
        AdditionalPayActivity.dispatch(IntSource.next(), second, first, 119722051, args, third, -119722047);
    }
}
