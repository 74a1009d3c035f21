/*
 * Holds every argument of a CouponSelectListScreen call, including the CommentPageState and five
 * callbacks, so the call can be repeated with a new composer. invoke copies the fields into locals
 * and forwards them in the same order. The first change mask is ORed with 1 and passed through
 * updateChangedFlags, and the second is passed as is. It ignores its second argument and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda implements Function2 {
  private final boolean gpsEnabled;
  private final Function0 onApplyCoupon;
  private final CommentPageState state;
  private final Function0 onRemoveCoupon;
  private final Function1 onClickGuide;
  private final Function1 onClickCoupon;
  private final Function0 onClickBack;
  /**
   * Change masks captured at construction and fixed for this instance, so every replay starts from
   * the same values.
   */
  private final int $changed;
  private final int $changed1;

  public ComposableRecomposeLambda(boolean gpsEnabled, Function0 onApplyCoupon, CommentPageState state, Function0 onRemoveCoupon, Function1 onClickGuide, Function1 onClickCoupon, Function0 onClickBack, int changed, int changed1) {
    this.gpsEnabled = gpsEnabled;
    this.onApplyCoupon = onApplyCoupon;
    this.state = state;
    this.onRemoveCoupon = onRemoveCoupon;
    this.onClickGuide = onClickGuide;
    this.onClickCoupon = onClickCoupon;
    this.onClickBack = onClickBack;
    this.$changed = changed;
    this.$changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    boolean gpsEnabled = this.gpsEnabled;
    Function0 onApplyCoupon = this.onApplyCoupon;
    CommentPageState state = this.state;
    Function0 onRemoveCoupon = this.onRemoveCoupon;
    Function1 onClickGuide = this.onClickGuide;
    Function1 onClickCoupon = this.onClickCoupon;
    Function0 onClickBack = this.onClickBack;
    int changed = this.$changed;
    int changed1 = this.$changed1;
    // The argument order must match the CouponSelectListScreen parameter list exactly, because the
    // values are passed by position and the raw Function types check nothing.
    CouponSelectListScreenKt.CouponSelectListScreen(gpsEnabled, onApplyCoupon, state, onRemoveCoupon, onClickGuide, onClickCoupon, onClickBack, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
    return Unit.INSTANCE;
  }
}
