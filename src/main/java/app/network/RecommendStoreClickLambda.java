/*
 * Click callback bound to one SomeRecommendStoreItemViewHolder. It unboxes the Integer argument
 * and returns the result of the holder class's static handler, called with the holder and that
 * int.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.viewholder.SomeRecommendStoreItemViewHolder;

public final class RecommendStoreClickLambda implements Function1 {
    private SomeRecommendStoreItemViewHolder holder;

    public RecommendStoreClickLambda(SomeRecommendStoreItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws at the unboxing cast before the handler runs.
        return SomeRecommendStoreItemViewHolder.$r8$lambda$ZK5vMsgndDzFxW2TJYBytewnBbI(this.holder, ((Integer) obj).intValue());
    }
}
