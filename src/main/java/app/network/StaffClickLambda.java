/*
 * A click handler that passes BenefitType.STAFF to the captured onBenefitClick and returns Unit. A
 * null callback throws NullPointerException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StaffClickLambda implements Function0 {
  private Function1 onBenefitClick;

  public StaffClickLambda(Function1 onBenefitClick) {
    this.onBenefitClick = onBenefitClick;
  }

  @Override
  public final Object invoke() {
    onBenefitClick.invoke(BenefitType.STAFF);
    return Unit.INSTANCE;
  }
}
