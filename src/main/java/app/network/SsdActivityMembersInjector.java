/*
 * Single-method contract for injecting dependencies into the SSD detail activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD;

public interface SsdActivityMembersInjector {
    void injectMembers(DomeOrderDetailActivityForSSD activity);
}
