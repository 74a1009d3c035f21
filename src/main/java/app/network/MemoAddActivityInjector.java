/*
 * Injects the session checker into the memo add activity by writing straight to its field, which
 * therefore has to stay public.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity;

public final class MemoAddActivityInjector implements InstanceInjector<SomePayMemoAddActivity> {
  public static void injectSessionChecker(SomePayMemoAddActivity activity, SessionChecker sessionChecker) {
    activity.sessionChecker = sessionChecker;
  }
}
