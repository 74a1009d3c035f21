/*
 * Keeps the store menu view model's fully qualified class name and a static field typed to that
 * class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel;

public final class ViewModelNames4 {
    public static String viewModelClassName =
            "net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel";
    static SomeStoreMenuViewModel keepFieldType;
}
