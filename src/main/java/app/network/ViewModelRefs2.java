/*
 * Pairs a static field of the store menu view model type with that class's fully qualified name
 * string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel;

public final class ViewModelRefs2 {
    static SomeStoreMenuViewModel keepFieldType;
    public static String viewModelClassName =
            "net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel";
}
