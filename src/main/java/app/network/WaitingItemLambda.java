/*
 * Captures a position, a TradeStatusList.StoreItem, a view holder and a string for one item's
 * Compose content. invoke unboxes the composer and int flags and passes all six values, in
 * constructor order, to SomeWaitingForApprovalItemViewHolder.setDataOnView$lambda$0, returning its
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.SomeWaitingForApprovalItemViewHolder;

public final class WaitingItemLambda
implements Function2 {
    private int position;
    private TradeStatusList.StoreItem storeItem;
    private SomeWaitingForApprovalItemViewHolder holder;
    private String text;

    public WaitingItemLambda(int position, TradeStatusList.StoreItem storeItem, SomeWaitingForApprovalItemViewHolder holder, String text) {
        this.position = position;
        this.storeItem = storeItem;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer2, Object object2) {
        int n = this.position;
        TradeStatusList.StoreItem storeItem = this.storeItem;
        SomeWaitingForApprovalItemViewHolder someWaitingForApprovalItemViewHolder = this.holder;
        String string2 = this.text;
        Composer composer = (Composer)composer2;
        int n2 = (Integer)object2;
        // Argument order matters here: the position and string are passed first and fourth, ahead
        // of the composer and flags, and swapping any captured value changes what is shown.
        return SomeWaitingForApprovalItemViewHolder.setDataOnView$lambda$0(n, storeItem, someWaitingForApprovalItemViewHolder, string2, composer, n2);
    }
}
