/*
 * Adapts DomeGoodsDetailSizeInfoViewHolder.setDataOnView$lambda$0 to a two-argument function,
 * supplying the stored SizeInfoUiModel, the Composer and the unboxed changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailSizeInfoViewHolder;

public final class DomeGoodsDetailSizeInfoLambda implements Function2 {
    private SizeInfoUiModel sizeInfo;

    public DomeGoodsDetailSizeInfoLambda(SizeInfoUiModel sizeInfo) {
        this.sizeInfo = sizeInfo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is forwarded unaltered. Passing null or a non-Integer fails at the
        // cast or unboxing step.
        return DomeGoodsDetailSizeInfoViewHolder.setDataOnView$lambda$0(this.sizeInfo, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
