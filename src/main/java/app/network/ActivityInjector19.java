/*
 * Contract with a single inject method that takes the SomePayListActivity to populate.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public interface ActivityInjector19 {
    void inject(SomePayListActivity activity);
}
