/*
 * Forwards view clicks to the store home activity's static detail-click handler, passing the
 * activity captured at construction; the clicked view itself is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class ActivityDetailClickListener implements View.OnClickListener {
    private SomeStoreHomeActivity activity;

    public ActivityDetailClickListener(SomeStoreHomeActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        SomeStoreHomeActivity.handleDetailClick(activity);
    }
}
