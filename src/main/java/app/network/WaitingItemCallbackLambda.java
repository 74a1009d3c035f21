/*
 * Binds an item view holder and a TradeStatusList.StoreItem into a two-argument Compose callback.
 * invoke unboxes the composer and int flags and forwards all four to
 * SomeWaitingForApprovalItemViewHolder.composeItem, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.SomeWaitingForApprovalItemViewHolder;

public final class WaitingItemCallbackLambda
implements Function2 {
    private SomeWaitingForApprovalItemViewHolder holder;
    private TradeStatusList.StoreItem storeItem;

    public WaitingItemCallbackLambda(SomeWaitingForApprovalItemViewHolder holder, TradeStatusList.StoreItem storeItem) {
        this.holder = holder;
        this.storeItem = storeItem;
    }

    @Override
    public final Object invoke(Object composer2, Object object2) {
        SomeWaitingForApprovalItemViewHolder someWaitingForApprovalItemViewHolder = this.holder;
        TradeStatusList.StoreItem storeItem = this.storeItem;
        Composer composer = (Composer)composer2;
        // A null flags argument throws NullPointerException here. The holder and item fields are
        // passed as stored, even if null.
        int n = (Integer)object2;
        return SomeWaitingForApprovalItemViewHolder.composeItem(someWaitingForApprovalItemViewHolder, storeItem, composer, n);
    }
}
