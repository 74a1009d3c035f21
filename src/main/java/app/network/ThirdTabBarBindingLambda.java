/*
 * Function1 that forwards the captured view holder and item list, together with the unboxed
 * Integer argument, to a static helper on SomeCategoryThirdTabBarViewHolder, and returns the
 * helper's result.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryThirdTabBarViewHolder;

public final class ThirdTabBarBindingLambda implements Function1 {
    private SomeCategoryThirdTabBarViewHolder viewHolder;
    private List items;

    public ThirdTabBarBindingLambda(SomeCategoryThirdTabBarViewHolder someCategoryThirdTabBarViewHolder, List list) {
        this.viewHolder = someCategoryThirdTabBarViewHolder;
        this.items = list;

    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws during the cast or unboxing, before the helper
        // runs.
        return SomeCategoryThirdTabBarViewHolder.$r8$lambda$HOFjt_dDUqb3faMzyU2yrPfsHbw(this.viewHolder, this.items, ((Integer) obj).intValue());
    }
}
