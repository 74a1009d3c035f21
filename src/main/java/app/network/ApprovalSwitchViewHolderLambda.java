/*
 * Wraps a SomeApprovalSwitchViewHolder as a two-argument composable lambda: invoke casts the
 * composer, unboxes the changed mask and hands both, with the holder, to setDataOnView$lambda$0,
 * returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.SomeApprovalSwitchViewHolder;

public final class ApprovalSwitchViewHolderLambda implements Function2 {
  private SomeApprovalSwitchViewHolder holder;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    SomeApprovalSwitchViewHolder currentHolder = holder;
    Composer composer = (Composer) composerObject;
    // A null changed argument throws here instead of reaching the view holder.
    int changed = ((Integer) changedObject).intValue();
    return SomeApprovalSwitchViewHolder.setDataOnView$lambda$0(currentHolder, composer, changed);
  }

  public ApprovalSwitchViewHolderLambda(SomeApprovalSwitchViewHolder holder) {
    this.holder = holder;
  }
}
