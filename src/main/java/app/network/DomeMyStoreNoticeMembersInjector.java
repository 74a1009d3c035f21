/*
 * Injects a SessionChecker into the store-notice list activity by assigning it directly to the
 * activity's sessionChecker field, with no check.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity;

public final class DomeMyStoreNoticeMembersInjector implements InstanceInjector<DomeMyStoreNoticeActivity> {
   public static void injectSessionChecker(DomeMyStoreNoticeActivity instance, SessionChecker pSessionChecker) {
      instance.sessionChecker = pSessionChecker;
   }
}
