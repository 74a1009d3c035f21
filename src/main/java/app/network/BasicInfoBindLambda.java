/*
 * Captures a basic-info view holder and its report data, and passes both to the holder's static
 * content function on each composition call, together with the composer and the unboxed change
 * flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailBasicInfoViewHolder;

// Kotlin lambda: function2
public final class BasicInfoBindLambda implements Function2 {
    private SomeGoodsDetailBasicInfoViewHolder viewHolder;
    private FormattedReport basicInfo;

    public BasicInfoBindLambda(SomeGoodsDetailBasicInfoViewHolder viewHolder, FormattedReport basicInfo) {
        this.viewHolder = viewHolder;
        this.basicInfo = basicInfo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer; the composer argument is cast without a check.
        return SomeGoodsDetailBasicInfoViewHolder.setDataOnView$lambda$0(this.viewHolder, this.basicInfo, (Composer) composer, ((Integer) changed).intValue());
    }
}
