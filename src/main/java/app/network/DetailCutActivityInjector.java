/*
 * Member-injection entry point for a DetailCutDetailActivity. InjectableBaseActivity3 calls it
 * once per activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public interface DetailCutActivityInjector {
    void inject(DetailCutDetailActivity activity);
}
