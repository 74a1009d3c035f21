/*
 * Holds the ViewModel's fully qualified class name as a string, plus a static field typed as that
 * same class.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel;

public final class SomeOrderViewModelNames {
    static SomeSinsangTalkChattableOrderListViewModel keepFieldType;
    
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel";
}
