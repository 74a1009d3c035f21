package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel;

// Keeps the view model type and its class name reachable for keyed lookup.
public final class BuildingStoreBottomSheetViewModelNameHolder {
  /**
   * Must equal the view model's fully qualified class name for the keyed lookup to match.
   */
  public static String viewModelName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel";

  /**
   * Field exists only so the view model type stays referenced.
   */
  static SomeBuildingStoreBottomSheetViewModel keepFieldType;
}
