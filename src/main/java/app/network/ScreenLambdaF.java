/*
 * Captures the full argument list of one BenefitInfoSheet call: two benefit types, five callbacks
 * and two bitmasks. It replays that call when invoked with a Composer and an Integer. Unlike
 * ScreenLambdaK, it hands over the change mask as stored rather than through updateChangedFlags,
 * and it returns BenefitInfoSheet's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdaF implements Function2 {
  private FreeBenefitType benefitType;

  private FreeBenefitType altBenefitType;

  private Function0 onSelect;

  private Function0 onDetail;

  private Function1 onTypeSelected;

  private Function0 onClose;

  private Function0 onRetry;

  private int changed;

  private int defaults;

  public ScreenLambdaF(FreeBenefitType benefitType, FreeBenefitType altBenefitType,
      Function0 onSelect, Function0 onDetail, Function1 onTypeSelected, Function0 onClose,
      Function0 onRetry, int changed, int defaults) {
    this.benefitType = benefitType;
    this.altBenefitType = altBenefitType;
    this.onSelect = onSelect;
    this.onDetail = onDetail;
    this.onTypeSelected = onTypeSelected;
    this.onClose = onClose;
    this.onRetry = onRetry;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1) {
    FreeBenefitType benefitType = this.benefitType;
    FreeBenefitType altBenefitType = this.altBenefitType;
    Function0 onSelect = this.onSelect;
    Function0 onDetail = this.onDetail;
    Function1 onTypeSelected = this.onTypeSelected;
    Function0 onClose = this.onClose;
    Function0 onRetry = this.onRetry;
    int i0 = this.changed;
    int i1 = this.defaults;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    // The arguments keep their constructor order, with both masks ahead of the composer, which
    // comes last. The Integer parameter is cast and then dropped.
    return SelectiveBenefitInfoBottomSheet.BenefitInfoSheet(benefitType,altBenefitType,onSelect,onDetail,onTypeSelected,onClose,onRetry,i0,i1,composer);
  }
}
