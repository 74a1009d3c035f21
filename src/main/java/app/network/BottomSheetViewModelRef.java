/*
 * Records the bottom sheet view model's class name as a public string and holds a static field
 * whose declared type is that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet.SomeWaitingForApprovalBottomSheetViewModel;

public final class BottomSheetViewModelRef {
	public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet.SomeWaitingForApprovalBottomSheetViewModel";
	static SomeWaitingForApprovalBottomSheetViewModel keepFieldType;
}
