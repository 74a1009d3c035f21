/*
 * Two-argument lambda that passes its captured ImmutableList and GoodsDetailImageSlideViewHolder,
 * followed by the Composer and the unboxed Integer, to the static setRankBadge$lambda$0, and
 * returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder;

public final class RankBadgeContent implements Function2 {
    private ImmutableList items;
    private GoodsDetailImageSlideViewHolder holder;
    public RankBadgeContent(ImmutableList items, GoodsDetailImageSlideViewHolder holder) {
        this.items = items;
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object left, Object right) {
        // A null second argument fails on intValue before the delegate runs.
        return GoodsDetailImageSlideViewHolder.setRankBadge$lambda$0(items, holder, (Composer) left, ((Integer) right).intValue());
    }
}
