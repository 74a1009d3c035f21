/*
 * Compose content lambda that delegates to the static SomeWaitingForApprovalFragment.composeBody
 * with the captured fragment, the composer and the unboxed int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;

public final class FragmentBodyLambda implements Function2<Composer, Integer, Unit> {
	public FragmentBodyLambda(SomeWaitingForApprovalFragment fragment) {
		this.fragment = fragment;
	}
	private SomeWaitingForApprovalFragment fragment;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		return SomeWaitingForApprovalFragment.composeBody(this.fragment, composer, num.intValue());
	}
}
