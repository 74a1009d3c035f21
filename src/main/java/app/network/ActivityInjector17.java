/*
 * Sets the SessionChecker field of a SomeOrderDetailActivityForSSD from a static helper that the
 * dependency injection code calls.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD;

public final class ActivityInjector17 implements FieldInjector<SomeOrderDetailActivityForSSD> {
    public static void injectSessionChecker(SomeOrderDetailActivityForSSD field, SessionChecker value1) {
        field.sessionChecker = value1;
    }
}
