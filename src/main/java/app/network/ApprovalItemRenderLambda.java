/*
 * Pairs a view holder with one store item as a two-argument composable lambda; invoke forwards
 * both, plus the composer and unboxed changed mask, to SomeApprovalItemViewHolder.renderStoreItem
 * and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalItemViewHolder;

public final class ApprovalItemRenderLambda implements Function2 {
  private SomeApprovalItemViewHolder holder;

  private TradeStatusList.StoreItem storeItem;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    SomeApprovalItemViewHolder currentHolder = holder;
    TradeStatusList.StoreItem item = storeItem;
    Composer composer = (Composer) composerObject;
    // A null or non-Integer changed argument fails here, before renderStoreItem runs.
    int changed = ((Integer) changedObject).intValue();
    return SomeApprovalItemViewHolder.renderStoreItem(currentHolder, item, composer, changed);
  }

  public ApprovalItemRenderLambda(SomeApprovalItemViewHolder holder, TradeStatusList.StoreItem storeItem) {
    this.holder = holder;
    this.storeItem = storeItem;
  }
}
