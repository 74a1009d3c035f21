/*
 * Forwards a Compose call to UnsubscribePaymentContent.UnsubscribePayment with the stored UI
 * state, the cancel, confirm and retry callbacks, and the stored flags. It ignores the second
 * argument and returns that method's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnsubscribePaymentLambda implements Function2 {
  private UiState uiState;

  private Function0 onCancel;

  private Function0 onConfirm;

  private Function0 onRetry;

  private int changed;

  public UnsubscribePaymentLambda(UiState uiState, Function0 onCancel, Function0 onConfirm, Function0 onRetry, int changed) {
    this.uiState = uiState;
    this.onCancel = onCancel;
    this.onConfirm = onConfirm;
    this.onRetry = onRetry;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return UnsubscribePaymentContent.UnsubscribePayment(uiState, onCancel, onConfirm, onRetry, changed, (Composer) p1);
  }
}
