package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel;

/**
 * Same pairing of type and name as the U holder.
 */
public final class SinsangTalkListViewModelHolderW {
    public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel";
    // Refers to the view model type; never assigned here.
    static SinsangTalkListViewModel keepFieldType;
}
