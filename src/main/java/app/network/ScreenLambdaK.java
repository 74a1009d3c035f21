/*
 * Re-invokes BenefitInfoSheetActions with two captured benefit types and five callbacks whenever
 * it is called with a Composer. The stored change mask is replayed with bit 0 set and passed
 * through updateChangedFlags. There is no defaults mask, the Integer argument is ignored, and
 * every call returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdaK implements Function2 {
  private FreeBenefitType benefitType;

  private FreeBenefitType altBenefitType;

  private Function0 onSelect;

  private Function0 onDetail;

  private Function0 onRetry;

  private Function0 onClose;

  private Function0 onHelp;

  private int changed;

  public ScreenLambdaK(FreeBenefitType benefitType, FreeBenefitType altBenefitType,
      Function0 onSelect, Function0 onDetail, Function0 onRetry, Function0 onClose,
      Function0 onHelp, int changed) {
    this.benefitType = benefitType;
    this.altBenefitType = altBenefitType;
    this.onSelect = onSelect;
    this.onDetail = onDetail;
    this.onRetry = onRetry;
    this.onClose = onClose;
    this.onHelp = onHelp;
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1) {
    FreeBenefitType benefitType = this.benefitType;
    FreeBenefitType altBenefitType = this.altBenefitType;
    Function0 onSelect = this.onSelect;
    Function0 onDetail = this.onDetail;
    Function0 onRetry = this.onRetry;
    Function0 onClose = this.onClose;
    Function0 onHelp = this.onHelp;
    int i0 = this.changed;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    // The callback order here is select, detail, retry, close, help, which differs from
    // ScreenLambdaF's order. Constructor arguments must therefore follow this class's own order.
    SelectiveBenefitInfoBottomSheet.BenefitInfoSheetActions(benefitType,altBenefitType,onSelect,onDetail,onRetry,onClose,onHelp,composer,RecomposeScopeImplKt.updateChangedFlags(i0 | 1));
    return Unit.INSTANCE;
  }
}
