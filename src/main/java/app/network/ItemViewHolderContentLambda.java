/*
 * Content callback for the period item view holder. It casts the first argument to Composer and
 * unboxes the second to an int, passes both with the captured StoreItem2 to a static helper on
 * SomeRankPeriodItemViewHolder, and returns that helper's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder.SomeRankPeriodItemViewHolder;

public final /* synthetic */ class ItemViewHolderContentLambda implements Function2 {
    public ItemViewHolderContentLambda(StoreItem2 storeItem) {
        this.storeItem = storeItem;
    }

    private final /* synthetic */ StoreItem2 storeItem;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SomeRankPeriodItemViewHolder.$r8$lambda$o8AUZKeR1paeAS2uBpRTZv5Kq2U(storeItem, (Composer) obj, ((Integer) obj2).intValue());
    }
}
