/*
 * Captures a store item, its view holder, a position and a text so the holder's setDataOnView
 * content can run as a two-argument composable lambda; invoke passes the four stored values in
 * constructor order, then the composer and unboxed changed mask, and returns whatever
 * setDataOnView$lambda$0 returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalItemViewHolder;

public final class ApprovalItemViewHolderLambda implements Function2 {
  private TradeStatusList.StoreItem storeItem;

  private SomeApprovalItemViewHolder holder;

  private int position;

  private String text;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    TradeStatusList.StoreItem item = storeItem;
    SomeApprovalItemViewHolder currentHolder = holder;
    int currentPosition = position;
    String currentText = text;
    Composer composer = (Composer) composerObject;
    // Unboxing throws if the changed argument is null.
    int changed = ((Integer) changedObject).intValue();
    return SomeApprovalItemViewHolder.setDataOnView$lambda$0(item, currentHolder, currentPosition, currentText, composer, changed);
  }

  public ApprovalItemViewHolderLambda(TradeStatusList.StoreItem storeItem, SomeApprovalItemViewHolder holder,
      int position, String text) {
    this.storeItem = storeItem;
    this.holder = holder;
    this.position = position;
    this.text = text;
  }
}
