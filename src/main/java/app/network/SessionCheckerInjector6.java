/*
 * Static helper that stores the given SessionChecker in the activity's sessionChecker field and
 * returns nothing.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity;

public final class SessionCheckerInjector6 implements MemberInjector<DomeSettlementActivity> {
   public static void injectSessionChecker(DomeSettlementActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
