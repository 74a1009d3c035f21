/*
 * Single-method contract for injecting dependencies into a report activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity;

public interface ReportActivityMembersInjector {
    void injectMembers(DomeOrderReportActivity activity);
}
