package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel;

/**
 * Pairs the list view model type with its class name string; the field is never written.
 */
public final class SinsangTalkListViewModelHolderU {
    // Refers to the view model type; never assigned here.
    static SinsangTalkListViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel";
}
