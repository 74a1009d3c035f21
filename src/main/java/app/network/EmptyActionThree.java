/*
 * The no-op that RePaymentAlert remembers when onConfirm is defaulted; it returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionThree implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
