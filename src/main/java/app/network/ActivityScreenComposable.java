/*
 * Adapts the activity's static ActivityScreen function to Kotlin's Function2, so it can be passed
 * where a two-argument callback is expected. The stored activity is the first argument of every
 * call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ActivityScreenComposable implements Function2 {
   private SChoiceGoodsDetailActivity activity;

   public ActivityScreenComposable(SChoiceGoodsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument is cast to Composer and the second is unboxed from Integer. A null
      // second argument throws NullPointerException here.
      return SChoiceGoodsDetailActivity.ActivityScreen(this.activity, (Composer)composer, ((Integer)changed).intValue());
   }
}
