/*
 * Click listener bound to one SomeDeliveryListActivity. Every click, whichever view it came from,
 * is forwarded to the static SomeDeliveryListActivity.handleClick with that activity.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListActivity;

public final class SomeDeliveryListClickListener implements View.OnClickListener {

    private SomeDeliveryListActivity activity;

    public SomeDeliveryListClickListener(SomeDeliveryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SomeDeliveryListActivity.handleClick(activity);
    }


}
