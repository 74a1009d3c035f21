/*
 * Pairs a static field typed as the ViewModel class with a string holding that class's fully
 * qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel;

public final class SomeOrderViewModelRefs {
    static SomeSinsangTalkChattableOrderListViewModel keepFieldType;
    
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel";
}
