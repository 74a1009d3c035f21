/*
 * Component contract that injects a SomeWaitingForApprovalFragment; BaseHiltFragment3 casts its
 * generated component to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;

public interface FragmentInjector4 {
	void inject(SomeWaitingForApprovalFragment someWaitingForApprovalFragment);
}
