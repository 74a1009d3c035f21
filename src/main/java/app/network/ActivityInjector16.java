/*
 * Declares one inject method that takes the integrated search input activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity;

public interface ActivityInjector16 {
    void inject(SomeIntegratedSearchInputActivity someIntegratedSearchInputActivity);
}
