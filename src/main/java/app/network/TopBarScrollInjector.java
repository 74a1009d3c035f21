/*
 * Member-injection helper that writes a ScrollStateListener directly into the fragment's
 * topBarScrollDelegate field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

public final class TopBarScrollInjector implements InstanceInjector<DomeHomeFragment> {
    public static void injectTopBarScrollDelegate(DomeHomeFragment fragment, ScrollStateListener topBarScrollDelegate) {
        fragment.topBarScrollDelegate = topBarScrollDelegate;
    }
}
