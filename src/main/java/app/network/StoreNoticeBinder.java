/*
 * Declares one method that takes a DomeMyStoreNoticeActivity to bind.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity;

public interface StoreNoticeBinder {
    void bind(DomeMyStoreNoticeActivity activity);
}
