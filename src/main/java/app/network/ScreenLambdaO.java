/*
 * Binds a benefit type and a change mask to BenefitInfoSheetTitle, calling it with the Composer it
 * receives and returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenLambdaO implements Function2 {
  private FreeBenefitType benefitType;

  private int changed;

  public ScreenLambdaO(FreeBenefitType benefitType, int changed) {
    this.benefitType = benefitType;
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1) {
    FreeBenefitType benefitType = this.benefitType;
    int i0 = this.changed;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    // The mask goes through without updateChangedFlags, and the composer is passed last.
    return SelectiveBenefitInfoBottomSheet.BenefitInfoSheetTitle(benefitType,i0,composer);
  }
}
