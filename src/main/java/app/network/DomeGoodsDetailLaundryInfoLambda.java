/*
 * Adapts DomeGoodsDetailLaundryInfoViewHolder.setDataOnView$lambda$0 to a two-argument function,
 * passing the stored LaundryInfoUiModel, the Composer and the unboxed changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailLaundryInfoViewHolder;

public final class DomeGoodsDetailLaundryInfoLambda implements Function2 {
    private LaundryInfoUiModel laundryInfo;

    public DomeGoodsDetailLaundryInfoLambda(LaundryInfoUiModel laundryInfo) {
        this.laundryInfo = laundryInfo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast and unboxed as is, so null throws NullPointerException and
        // any non-Integer throws ClassCastException.
        return DomeGoodsDetailLaundryInfoViewHolder.setDataOnView$lambda$0(this.laundryInfo, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
