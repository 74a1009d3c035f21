/*
 * Sends a click on any view it is set on to the static SomeAgencyListActivity.handleClick for the
 * activity captured at construction. Which view was clicked is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity;

public final class AgencyListClickListener implements View.OnClickListener {
    private SomeAgencyListActivity activity;

    public AgencyListClickListener(SomeAgencyListActivity someAgencyListActivity) {
        activity = someAgencyListActivity;
    }

    @Override
    public final void onClick(View view) {
        SomeAgencyListActivity.handleClick(this.activity);
    }
}
