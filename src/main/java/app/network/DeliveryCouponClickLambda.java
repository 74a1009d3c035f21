/*
 * A zero-argument click handler that reports BenefitType.DELIVERY_COUPON to the captured callback
 * and returns Unit. A null callback throws NullPointerException on click.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeliveryCouponClickLambda implements Function0 {
  private Function1 onBenefitClick;

  public DeliveryCouponClickLambda(Function1 onBenefitClick) {
    this.onBenefitClick = onBenefitClick;
  }

  @Override
  public final Object invoke() {
    onBenefitClick.invoke(BenefitType.DELIVERY_COUPON);
    return Unit.INSTANCE;
  }
}
