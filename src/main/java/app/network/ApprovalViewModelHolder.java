package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel;

// Keeps the view model type and its class name reachable for keyed lookup.
public final class ApprovalViewModelHolder {
  /**
   * Field type keeps the approval view model class referenced.
   */
  static SomeApprovalViewModel keepFieldType;

  /**
   * Lookup key; must match the class name exactly.
   */
  public static String viewModelName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel";
}
