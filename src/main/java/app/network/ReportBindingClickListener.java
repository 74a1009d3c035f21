/*
 * Click listener that captures a report activity and its view binding and, on every click, passes
 * both to DomeOrderReportActivity.onReportBindingClick; the clicked view itself is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ActivityDomeOrderReportBinding;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity;

public final class ReportBindingClickListener implements View.OnClickListener {
    private DomeOrderReportActivity activity;

    /**
     * Fixed at construction, so the listener keeps acting on the binding it was created with.
     */
    private ActivityDomeOrderReportBinding binding;

    public ReportBindingClickListener(DomeOrderReportActivity activity, ActivityDomeOrderReportBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        DomeOrderReportActivity.onReportBindingClick(activity, binding);
    }
}
