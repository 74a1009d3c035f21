/*
 * Holds the waiting-for-approval view model's class name as a string and a static field typed to
 * that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel;

public final class WaitingViewModelRef {
	static SomeWaitingForApprovalViewModel keepFieldType;
	public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel";
}
