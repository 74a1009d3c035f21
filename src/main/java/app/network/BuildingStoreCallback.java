/*
 * Declares a single callback, inject, that takes a building store fragment.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;

public interface BuildingStoreCallback {
    void inject(SomeBuildingStoreFragment fragment);
}
