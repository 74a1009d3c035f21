/*
 * Holds the fully qualified name of the order detail view model class in a static field, set once
 * when the class initializes.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailViewModel;

public final class ViewModelClassHolderB {
    public static String className;
    static SomeGlobalOrderDetailViewModel keepFieldType;

    static {
        className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailViewModel";
    }
}
