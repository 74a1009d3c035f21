/*
 * Contract for injecting dependencies into a SomeDeliveryAddActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;

public interface SomeDeliveryAddActivityInjector {
    void inject(SomeDeliveryAddActivity activity);
}
