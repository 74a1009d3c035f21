/*
 * Click listener that ignores the clicked view and calls DomeOrderReportActivity.onReportClick
 * with the activity captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity;

public final class ReportActivityClickListener implements View.OnClickListener {
    private DomeOrderReportActivity activity;

    /**
     * The activity is fixed here, so each click acts on this same instance.
     */
    public ReportActivityClickListener(DomeOrderReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DomeOrderReportActivity.onReportClick(activity);
    }
}
