/*
 * Pairs a public mutable string holding the SomeOrderDetailViewModel class name with a
 * package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel;

public final class SomeOrderViewModelNameHolderAlt {
    public static String className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel";


    static SomeOrderDetailViewModel keepFieldType;
}
