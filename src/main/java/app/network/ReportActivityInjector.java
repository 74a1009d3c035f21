/*
 * Static setter that writes a SessionChecker straight into a report activity's sessionChecker
 * field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity;

public final class ReportActivityInjector implements InstanceInjector<DomeOrderReportActivity> {

    public static void injectSessionChecker(
            DomeOrderReportActivity instance,
            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
