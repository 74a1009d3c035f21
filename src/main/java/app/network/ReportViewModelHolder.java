/*
 * Names the report view model class as a full-name string and types an unassigned static field
 * with it.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportViewModel;

public final class ReportViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportViewModel";

    static DomeOrderReportViewModel keepFieldType;
}
