package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel;

// Keeps the view model type and its class name reachable for keyed lookup.
public final class ApprovalViewModelNameHolder {
  /**
   * Static field of this type keeps the view model class referenced.
   */
  static SomeApprovalViewModel keepFieldType;

  /**
   * Key string; renaming or moving the view model requires updating it.
   */
  public static String viewModelName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel";
}
