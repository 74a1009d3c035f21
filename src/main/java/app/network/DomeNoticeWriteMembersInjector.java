/*
 * Injects a SessionChecker into the notice write activity by storing it straight in the activity's
 * sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;

public final class DomeNoticeWriteMembersInjector implements InstanceInjector<DomeNoticeWriteActivity> {
   public static void injectSessionChecker(DomeNoticeWriteActivity instance, SessionChecker pSessionChecker) {
      instance.sessionChecker = pSessionChecker;
   }
}
