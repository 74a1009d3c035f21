/*
 * Holds the fully qualified SomeStoreNoticeListViewModel class name in a reassignable static
 * string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListViewModel;

public final class NoticeListViewModelKey {
    public static String name = "net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListViewModel";
    /**
     * Unassigned field whose declared type references the view model class.
     */
    static SomeStoreNoticeListViewModel keepFieldType;
}
