/*
 * Declares one inject method for RecentInputActivity, which HiltViewBindingActivity calls on its
 * component.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity;

public interface RecentInputActivityEntryPoint {
    void inject(RecentInputActivity recentInputActivity);
}
