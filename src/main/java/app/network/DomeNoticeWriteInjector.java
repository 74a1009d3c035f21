/*
 * Contract that the write screen's component implements so it can inject its activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public interface DomeNoticeWriteInjector {
   void inject(DomeNoticeWriteActivity activity);
}
