/*
 * One-argument callback that forwards an option index to the activity's static selectOption call.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity;

public final class SoldOutOptionIndexLambda implements Function1 {
  private final DomeGoodDetailSoldOutByOptionActivity activity;

  public SoldOutOptionIndexLambda(DomeGoodDetailSoldOutByOptionActivity activity) {
    this.activity = activity;
  }

  public final Object invoke(Object index) {
    // The argument must be a boxed Integer. A null or another type fails on the cast or unboxing
    // before selectOption runs.
    return DomeGoodDetailSoldOutByOptionActivity.selectOption(activity, ((Integer)index).intValue());
  }
}
