package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel;

// Keeps the view model type and its class name reachable for keyed lookup.
public final class BuildingStoreBottomSheetViewModelHolder {
  /**
   * Typing a static field with the view model keeps the class referenced so it is not stripped.
   */
  static SomeBuildingStoreBottomSheetViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, or the keyed lookup finds
   * nothing.
   */
  public static String viewModelName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel";
}
