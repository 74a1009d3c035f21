/*
 * Calls BenefitInfoSheetPreview again with the change mask captured at construction, each time it
 * is invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda3 implements Function2 {
  private int changed;

  public ContentWrapperLambda3(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object o0, final Object o1) {
    int i0 = this.changed;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    // The lowest bit is set before updateChangedFlags, and the Integer argument is ignored.
    SelectiveBenefitInfoBottomSheet.BenefitInfoSheetPreview(composer,RecomposeScopeImplKt.updateChangedFlags(i0 | 1));
    return Unit.INSTANCE;
  }
}
