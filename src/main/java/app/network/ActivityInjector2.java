/*
 * Injection entry point that BaseInjectedActivity casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity;

public interface ActivityInjector2 {
    void inject(DomeAccountListActivity activity);
}
