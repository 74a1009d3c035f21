/*
 * Stores the fully qualified name of SomeOrderDetailAViewModel as a reassignable public string,
 * beside an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel;

/**
 * ViewModel 메타 정보.
 */
public final class OrderDetailViewModelNames2 {
    static SomeOrderDetailAViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel";
}
