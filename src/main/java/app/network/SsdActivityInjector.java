/*
 * Static setters that write the order API and the session checker straight into an SSD detail
 * activity's fields. Each call overwrites its field, and the two setters are independent of each
 * other.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD;

public final class SsdActivityInjector implements InstanceInjector<DomeOrderDetailActivityForSSD> {

    public static void injectRetrofitRepositoryOrderDetail(
            DomeOrderDetailActivityForSSD instance,
            OrderApi retrofitRepositoryOrderDetail) {
        instance.retrofitRepositoryOrderDetail = retrofitRepositoryOrderDetail;
    }

    public static void injectSessionChecker(
            DomeOrderDetailActivityForSSD instance,
            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
