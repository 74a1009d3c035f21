/*
 * Sends a click on any view to SomeAgencyListActivity.handleRetryClick for the activity captured
 * at construction. Which view was clicked is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity;

public final class AgencyListRetryClickListener implements View.OnClickListener {
    private SomeAgencyListActivity activity;

    public AgencyListRetryClickListener(SomeAgencyListActivity someAgencyListActivity) {
        activity = someAgencyListActivity;
    }

    @Override
    public final void onClick(View view) {
        SomeAgencyListActivity.handleRetryClick(this.activity);
    }
}
