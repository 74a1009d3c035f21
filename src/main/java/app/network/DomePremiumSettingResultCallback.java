/*
 * Activity-result callback bound to one DomePremiumHomeSettingActivity. Each result is cast to
 * ActivityResult and forwarded, together with that activity, to the static handleActivityResult.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity;

public final class DomePremiumSettingResultCallback implements ActivityResultCallback {
    private final DomePremiumHomeSettingActivity activity;

    public DomePremiumSettingResultCallback(DomePremiumHomeSettingActivity domePremiumHomeSettingActivity) {
        this.activity = domePremiumHomeSettingActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object p0) {
        Object[] args = {this.activity, (ActivityResult) p0};
        // Four keys come from KeyTable.Cursor.nextKey in sequence, two of them inside the call.
        // They reach handleActivityResult as third, second, fourth and first, so reordering these
        // statements reorders the arguments.
        int key = KeyTable.Cursor.nextKey();
        int key1 = KeyTable.Cursor.nextKey();
        DomePremiumHomeSettingActivity.handleActivityResult(KeyTable.Cursor.nextKey(), key1, KeyTable.Cursor.nextKey(), key,
                1960850720, args, -1960850719);
    }
}
