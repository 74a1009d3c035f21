/*
 * Declares one method that receives the MyMbs activity for injection.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity;

public interface MyMbsInjector {
    void inject(DomeMyMbsActivity activity);
}
