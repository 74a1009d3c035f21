/*
 * Component contract that BaseActivity3 calls once, when its context becomes available, to inject
 * a SomeStoreNoticeListActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity;

public interface NoticeListActivityInjector {
    void injectNoticeListActivity(SomeStoreNoticeListActivity someStoreNoticeListActivity);
}
