/*
 * Keeps the fully qualified name of the bottom sheet view model as a string, plus a static field
 * declared with that class as its type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet.SomeWaitingForApprovalBottomSheetViewModel;

public final class BottomSheetViewModelName {
	public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet.SomeWaitingForApprovalBottomSheetViewModel";
	static SomeWaitingForApprovalBottomSheetViewModel keepFieldType;
}
