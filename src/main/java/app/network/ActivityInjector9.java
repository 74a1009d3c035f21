/*
 * Lets a dependency component inject its bindings into a given SomeCsReturnDetailActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public interface ActivityInjector9 {
    void inject(SomeCsReturnDetailActivity someCsReturnDetailActivity);
}
