/*
 * Refers to the report view model class by full-name string and as the type of a static field left
 * null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportViewModel;

public final class ReportViewModelKeeper {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportViewModel";

    static DomeOrderReportViewModel keepFieldType;
}
