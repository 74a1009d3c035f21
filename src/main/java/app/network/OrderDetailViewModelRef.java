/*
 * Pairs an unassigned static field of the SomeOrderDetailAViewModel type with that class's name as
 * a public, non-final string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel;

/**
 * ViewModel 메타 정보.
 */
public final class OrderDetailViewModelRef {
    static SomeOrderDetailAViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel";
}
