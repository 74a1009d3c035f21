/*
 * Turns an activity result into a call to SomeStockManagementActivity.dispatch, passing the result
 * along with the activity held since construction.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public final class ActivityResultLambda implements ActivityResultCallback {

    private SomeStockManagementActivity activity;

    public ActivityResultLambda(SomeStockManagementActivity someStockManagementActivity) {
        this.activity = someStockManagementActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast throws ClassCastException if the delivered result is not an ActivityResult.
        Object[] args = {this.activity, (ActivityResult) result};
        int key = SettlementSummary.nextKey();
        int key1 = SettlementSummary.nextKey();
        int key2 = SettlementSummary.nextKey();
        // Four keys are drawn in order, the fourth inline after key2, and placed in the slots
        // shown; reordering the nextKey calls changes which value lands in which slot.
        SomeStockManagementActivity.dispatch(args, key, -1925289694, 1925289695, key1, SettlementSummary.nextKey(), key2);
    }
}
