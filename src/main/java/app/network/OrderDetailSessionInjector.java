/*
 * Writes the given SessionChecker straight into the order detail activity's sessionChecker field,
 * replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity;

public final class OrderDetailSessionInjector implements MembersInjector<DomeOrderDetailActivity> {
   public static void injectSessionChecker(DomeOrderDetailActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
