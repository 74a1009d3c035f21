/*
 * Stores the arguments of one CouponSelectListItem call so Compose can run it again. invoke takes
 * the composer and passes every stored value back in its original order. The first change mask
 * gets its lowest bit set and goes through updateChangedFlags; the second invoke argument is not
 * read, and the call returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelLambda implements Function2 {
  private final boolean onClickBack;
  private final boolean onClickHelp;
  private final String title;
  private final String subtitle;
  private final String selectedCouponIds;
  private final Function0 onClickClose;
  /**
   * Change masks from the original call: $changed goes through updateChangedFlags on each replay,
   * while $changed1 is passed on unchanged.
   */
  private final int $changed;
  private final int $changed1;

  public ComposableLabelLambda(boolean onClickBack, boolean onClickHelp, String title, String subtitle, String selectedCouponIds, Function0 onClickClose, int changed, int changed1) {
    this.onClickBack = onClickBack;
    this.onClickHelp = onClickHelp;
    this.title = title;
    this.subtitle = subtitle;
    this.selectedCouponIds = selectedCouponIds;
    this.onClickClose = onClickClose;
    this.$changed = changed;
    this.$changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    boolean onClickBack = this.onClickBack;
    boolean onClickHelp = this.onClickHelp;
    String title = this.title;
    String subtitle = this.subtitle;
    String selectedCouponIds = this.selectedCouponIds;
    Function0 onClickClose = this.onClickClose;
    int changed = this.$changed;
    int changed1 = this.$changed1;
    // ORing 1 sets the lowest bit of the mask before updateChangedFlags adjusts it for the
    // restarted call.
    CouponSelectListItemKt.CouponSelectListItem(onClickBack, onClickHelp, title, subtitle, selectedCouponIds, onClickClose, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
    return Unit.INSTANCE;
  }
}
