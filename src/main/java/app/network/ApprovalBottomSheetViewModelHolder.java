package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel;

// Keeps the view model type and its class name reachable for keyed lookup.
public final class ApprovalBottomSheetViewModelHolder {
  /**
   * Keeps the bottom sheet view model class referenced.
   */
  static SomeApprovalBottomSheetViewModel keepFieldType;

  /**
   * Key for lookup; must equal the class name exactly.
   */
  public static String viewModelName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel";
}
