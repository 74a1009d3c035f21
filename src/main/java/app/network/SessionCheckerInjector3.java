/*
 * Provides member injection for the activity through a static method that writes a SessionChecker
 * straight into its sessionChecker field. That field therefore cannot be private.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class SessionCheckerInjector3 implements MembersInjector<SChoiceGoodsDetailActivity> {
   public static void injectSessionChecker(SChoiceGoodsDetailActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
