/*
 * Keeps the view model's fully qualified class name as a plain string literal, beside a static
 * field typed as that class. Renaming or moving the class does not update the literal.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailViewModel;

public final class ViewModelClassKeeper {
   public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailViewModel";
   static SChoiceGoodsDetailViewModel keepFieldType;
}
