/*
 * Wraps SomeWaitingForApprovalFragment.composeContent as a Function2 for Compose, supplying the
 * captured fragment together with the composer and the int it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;

public final class FragmentContentLambda3 implements Function2<Composer, Integer, Unit> {
	public FragmentContentLambda3(SomeWaitingForApprovalFragment fragment) {
		this.fragment = fragment;
	}
	private SomeWaitingForApprovalFragment fragment;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		return SomeWaitingForApprovalFragment.composeContent(this.fragment, composer, num.intValue());
	}
}
