/*
 * Contract the generated component is cast to when injecting the home activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public interface HomeActivityInjector {
    void inject(DomeDetailCutHomeActivity app);
}
