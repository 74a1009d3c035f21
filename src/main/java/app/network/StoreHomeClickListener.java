/*
 * Routes any click to the store home activity's static click handler, using the activity given at
 * construction; the clicked view is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class StoreHomeClickListener implements View.OnClickListener {
    private SomeStoreHomeActivity activity;

    public StoreHomeClickListener(SomeStoreHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SomeStoreHomeActivity.handleStoreHomeClick(activity);
    }
}
