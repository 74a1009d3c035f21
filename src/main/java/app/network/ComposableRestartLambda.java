/*
 * Replays a CouponNoApplyItem call with its stored boolean, store callback and change masks, using
 * the composer that invoke receives and returning Unit. The first mask gets its lowest bit set and
 * passes through updateChangedFlags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRestartLambda implements Function2 {
  private final boolean onClickBack;
  private final Function0 onClickStore;
  private final int $changed;
  private final int $changed1;

  public ComposableRestartLambda(boolean onClickBack, Function0 onClickStore, int changed, int changed1) {
    this.onClickBack = onClickBack;
    this.onClickStore = onClickStore;
    this.$changed = changed;
    this.$changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    boolean onClickBack = this.onClickBack;
    Function0 onClickStore = this.onClickStore;
    int changed = this.$changed;
    int changed1 = this.$changed1;
    // The second mask is forwarded unchanged, and the flags argument of invoke is not used.
    CouponNoApplyItemKt.CouponNoApplyItem(onClickBack, onClickStore, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
    return Unit.INSTANCE;
  }
}
