/*
 * Holds the fully qualified name of the store view model class as a string, alongside a static
 * field typed as that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreViewModel;

public final class BuildingStoreViewModelHolder {
    static SomeBuildingStoreViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreViewModel";
}
