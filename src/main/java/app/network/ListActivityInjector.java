/*
 * Injects the dependencies of a list activity into that instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity;

public interface ListActivityInjector {
    void inject(SomeCsReturnListActivity activity);
}
