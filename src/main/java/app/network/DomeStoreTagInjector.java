/*
 * Contract that the store tag component implements so it can inject its activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity;

public interface DomeStoreTagInjector {

   void inject(DomeStoreTagActivity activity);
}
