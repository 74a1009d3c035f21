/*
 * Composable callback that calls PaymentHistoryActivity.PaymentHistoryContent with the stored
 * activity, the stored flags and the given composer. It ignores the second argument and returns
 * that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenContentLambda14 implements Function2 {
  public ScreenContentLambda14(PaymentHistoryActivity owner, int flags) {
    this.owner = owner;
    this.flags = flags;
  }

  private PaymentHistoryActivity owner;

  private int flags;

  @Override
  public final Object invoke(Object p1, Object p2) {
    return PaymentHistoryActivity.PaymentHistoryContent(this.owner, this.flags, (Composer) p1);
  }
}
