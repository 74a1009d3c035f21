/*
 * Injection entry point that InjectedViewModelActivity4 casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity;

public interface RecentOrderContainerInjector {
    void inject(SomeRecentOrderContainerActivity activity);
}
