/*
 * Compose content lambda that forwards to
 * SomeWaitingForApprovalCountViewHolder.setDataOnView$lambda$0 with the captured view holder, the
 * composer and the unboxed int, returning that method's Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.SomeWaitingForApprovalCountViewHolder;

public final class CountViewHolderLambda implements Function2<Composer, Integer, Unit> {
	public CountViewHolderLambda(SomeWaitingForApprovalCountViewHolder viewHolder) {
		this.viewHolder = viewHolder;
	}
	private SomeWaitingForApprovalCountViewHolder viewHolder;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		return SomeWaitingForApprovalCountViewHolder.setDataOnView$lambda$0(this.viewHolder, composer, num.intValue());
	}
}
