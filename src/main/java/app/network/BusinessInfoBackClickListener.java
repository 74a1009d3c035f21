/*
 * Ignores the clicked view and forwards every click to DomeBusinessInfoActivity.handleBackClick
 * with the activity captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity;

public final class BusinessInfoBackClickListener implements View.OnClickListener {
	private DomeBusinessInfoActivity activity;

	public BusinessInfoBackClickListener(DomeBusinessInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		DomeBusinessInfoActivity.handleBackClick(this.activity);
	}
}
