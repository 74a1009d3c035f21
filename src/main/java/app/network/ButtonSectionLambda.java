/*
 * Re-runs MembershipTopbar with the two callbacks and the two bitmasks given at construction, so
 * it can be called as a composable function of a Composer and an Integer. The Integer argument is
 * cast but never used, and the call always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSectionLambda implements Function2 {
  private Function0 onNavigate;

  private Function0 onAction;

  private int changed;

  private int defaults;

  @Override
  public final Object invoke(final Object o0, final Object o1) {
    Function0 onNavigate = this.onNavigate;
    Function0 onAction = this.onAction;
    int i0 = this.changed;
    int i1 = this.defaults;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    // OR-ing 1 sets the lowest bit of the stored change mask on every re-run before
    // updateChangedFlags adjusts it. The defaults mask passes through untouched.
    MembershipTopbarKt.MembershipTopbar(onNavigate,onAction,composer,RecomposeScopeImplKt.updateChangedFlags(i0 | 1),i1);
    return Unit.INSTANCE;
  }

  public ButtonSectionLambda(Function0 onNavigate, Function0 onAction, int changed, int defaults) {
    this.onNavigate = onNavigate;
    this.onAction = onAction;
    this.changed = changed;
    this.defaults = defaults;
  }
}
