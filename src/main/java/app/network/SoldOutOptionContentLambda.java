/*
 * Adapts the activity's static SoldOutOptionContent call into a two-argument composable lambda. It
 * binds the activity and a fixed sold-out option count when the lambda is built.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity;

public final class SoldOutOptionContentLambda implements Function2 {
  private final DomeGoodDetailSoldOutByOptionActivity activity;

  private final int $soldOutOptionCount;

  public SoldOutOptionContentLambda(DomeGoodDetailSoldOutByOptionActivity activity, int soldOutOptionCount) {
    this.activity = activity;
    this.$soldOutOptionCount = soldOutOptionCount;
  }

  /**
   * The changed flags are ignored. Only the composer is passed on, and whatever
   * SoldOutOptionContent returns is returned.
   */
  public final Object invoke(Object composer, Object changed) {
    return DomeGoodDetailSoldOutByOptionActivity.SoldOutOptionContent(activity, $soldOutOptionCount, (Composer)composer);
  }
}
