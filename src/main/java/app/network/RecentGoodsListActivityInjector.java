/*
 * Component contract that BaseRecentGoodsListActivity casts to when injecting its activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity;

public interface RecentGoodsListActivityInjector {
    void inject(SomeRecentGoodsListActivity activity);
}
