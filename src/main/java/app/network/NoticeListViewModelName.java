/*
 * Holds the same SomeStoreNoticeListViewModel class name as NoticeListViewModelKey, also in a
 * mutable static string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListViewModel;

public final class NoticeListViewModelName {
    public static String name = "net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListViewModel";
    /**
     * Never assigned; its declared type ties this holder to the view model class.
     */
    static SomeStoreNoticeListViewModel keepFieldType;
}
