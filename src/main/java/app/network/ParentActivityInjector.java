/*
 * The component contract HiltParentActivity casts to in order to inject a
 * DomeOrderListParentActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity;

public interface ParentActivityInjector {
    void inject(DomeOrderListParentActivity parent);
}
