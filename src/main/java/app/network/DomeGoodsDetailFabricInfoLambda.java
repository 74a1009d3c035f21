/*
 * Adapts DomeGoodsDetailFabricInfoViewHolder.setDataOnView$lambda$0 to a two-argument function,
 * passing the stored FabricInfoUiModel, the Composer and the unboxed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailFabricInfoViewHolder;

public final class DomeGoodsDetailFabricInfoLambda implements Function2 {
    private FabricInfoUiModel fabricInfo;

    public DomeGoodsDetailFabricInfoLambda(FabricInfoUiModel fabricInfo) {
        this.fabricInfo = fabricInfo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unlike the Compose wrappers that store their own flags, this uses invoke's changed
        // argument as given, so it must be a non-null Integer.
        return DomeGoodsDetailFabricInfoViewHolder.setDataOnView$lambda$0(this.fabricInfo, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
