/*
 * Component contract that injects dependencies into a given search activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchActivity;

public interface SearchActivityInjectorContract {
    void injectSearchActivity(SomeLensSearchActivity someLensSearchActivity);
}
