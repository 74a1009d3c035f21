/*
 * Holds the store-tag ViewModel's qualified class name as a string, beside a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel;

public final class DomeStoreTagViewModelHolder {
    static DomeStoreTagViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel";
}
