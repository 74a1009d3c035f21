/*
 * Member injector that stores a ScrollStateListener in the fragment's topBarScrollDelegate field
 * by direct assignment.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;

public final class TopBarScrollInjector3 implements InstanceInjector<SomeWaitingForApprovalFragment> {
	public static void injectTopBarScrollDelegate(SomeWaitingForApprovalFragment instance, ScrollStateListener scrollStateListener) {
		instance.topBarScrollDelegate = scrollStateListener;
	}
}
