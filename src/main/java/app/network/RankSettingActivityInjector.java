/*
 * Component contract for injecting a SomeRankSettingActivity; BaseRankSettingActivity casts to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity;

public interface RankSettingActivityInjector {
    void inject(SomeRankSettingActivity activity);
}
