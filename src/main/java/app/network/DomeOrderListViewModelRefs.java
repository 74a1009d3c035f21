/*
 * Pairs a static field typed as the ViewModel class with a string holding that class's fully
 * qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel;

public final class DomeOrderListViewModelRefs {
    static DomeSinsangTalkChattableOrderListViewModel keepFieldType;
    
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome.DomeSinsangTalkChattableOrderListViewModel";
}
