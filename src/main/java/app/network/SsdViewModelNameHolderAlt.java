/*
 * Pairs a public mutable string holding the SomeOrderDetailSSDViewModel class name with a
 * package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel;

public final class SsdViewModelNameHolderAlt {
    public static String className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel";

    static SomeOrderDetailSSDViewModel keepFieldType;
}
