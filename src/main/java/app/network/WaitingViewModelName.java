/*
 * Public string naming the waiting-for-approval view model class, alongside a static field
 * declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel;

public final class WaitingViewModelName {
	public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel";
	static SomeWaitingForApprovalViewModel keepFieldType;
}
