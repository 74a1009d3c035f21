/*
 * Contract the generated component is cast to when the history activity is injected.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity;

public interface HistoryInjector {
    void inject(DomeDetailCutHistoryActivity app);
}
