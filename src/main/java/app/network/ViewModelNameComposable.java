/*
 * Adapts SChoiceGoodsDetailActivity.ViewModelNameContent to Function2. It stores a view model name
 * and a label at construction and passes both on every invoke, along with the Composer and the
 * unboxed changed flag.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ViewModelNameComposable implements Function2 {
   private String viewModelName;
   private String label;

   public ViewModelNameComposable(String viewModelName, String label) {
      this.viewModelName = viewModelName;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A null second argument throws NullPointerException when it is unboxed, and a non-Composer
      // first argument throws ClassCastException.
      return SChoiceGoodsDetailActivity.ViewModelNameContent(this.viewModelName, this.label, (Composer)composer, ((Integer)changed).intValue());
   }
}
