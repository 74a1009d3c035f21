/*
 * Declares the injection entry point that the base activity calls on its component.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD;

public interface ComponentInjector4 {
    void inject(SomeOrderDetailActivityForSSD activity);
}
