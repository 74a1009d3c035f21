/*
 * Holds the arguments of one RePaymentAlert call and replays them when the composer restarts that
 * scope. It captures onConfirm after default substitution, so the replay may carry the remembered
 * no-op. The unchanged defaults mask still marks that argument as defaulted.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RePaymentAlertLambda implements Function2 {
  private boolean enabled;

  private Function0 onConfirm;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object o0, final Object o1) {
    boolean enabled = this.enabled;
    Function0 onConfirm = this.onConfirm;
    int i0 = this.changed;
    int i1 = this.defaults;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    // Setting bit 0 here reaches shouldExecute as $dirty & 1.
    RePaymentAlertKt.RePaymentAlert(enabled,onConfirm,composer,RecomposeScopeImplKt.updateChangedFlags(i0 | 1),i1);
    return Unit.INSTANCE;
  }

  public RePaymentAlertLambda(boolean enabled, Function0 onConfirm, int changed, int defaults) {
    this.enabled = enabled;
    this.onConfirm = onConfirm;
    this.changed = changed;
    this.defaults = defaults;
  }
}
