package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel;

// Keeps the view model type and its class name reachable for keyed lookup.
public final class ApprovalBottomSheetViewModelNameHolder {
  /**
   * Holds the view model type only so it stays referenced.
   */
  static SomeApprovalBottomSheetViewModel keepFieldType;

  /**
   * Lookup key; must stay identical to the fully qualified name.
   */
  public static String viewModelName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel";
}
