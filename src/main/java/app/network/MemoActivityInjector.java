/*
 * Injector with one static method that assigns the supplied session checker to the memo activity's
 * sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public final class MemoActivityInjector implements MembersInjector<SomeDeliveryMemoActivity> {
   public static void injectSessionChecker(SomeDeliveryMemoActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
