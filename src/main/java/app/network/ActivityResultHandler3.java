/*
 * Forwards an activity result to StoreOrderCartFragment.dispatch. It packs the owning fragment and
 * the result, cast to ActivityResult, into an argument array and adds four ids taken from
 * RememberGuard.nextId.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler3 implements ActivityResultCallback {
    private StoreOrderCartFragment owner;

    public ActivityResultHandler3(StoreOrderCartFragment ref) {
        this.owner = ref;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object[] args = {this.owner, (ActivityResult) obj};
        int first = RememberGuard.nextId();
        int second = RememberGuard.nextId();
        int third = RememberGuard.nextId();
        // Java evaluates arguments left to right, so the fourth nextId call runs after the three
        // above. The ids fetched in order first, second, third are therefore passed as second,
        // fourth, first, third.
        StoreOrderCartFragment.dispatch(-292274144, 292274153, second, RememberGuard.nextId(), first, third, args);
    }
}
